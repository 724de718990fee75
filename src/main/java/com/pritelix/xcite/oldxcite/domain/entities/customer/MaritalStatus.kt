/*
 * Option with a value, label and checked flag bound to the matching JSON keys by Gson; every field
 * may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.customer

import com.google.gson.annotations.SerializedName

data class MaritalStatus(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("isChecked")
    var isChecked: Boolean? = null
)
