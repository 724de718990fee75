/*
 * Holds one date column header for a table, with weekday, raw date and a display form.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class TableDateHeader(
    @SerializedName("weekday")
    var weekday: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("formattedDate")
    var formattedDate: String? = null
)
