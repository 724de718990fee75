/*
 * Value, label and checked flag read by Gson from JSON keys of the same names, each defaulting to
 * null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.customer

import com.google.gson.annotations.SerializedName

data class Nationality(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("isChecked")
    var isChecked: Boolean? = null
)
