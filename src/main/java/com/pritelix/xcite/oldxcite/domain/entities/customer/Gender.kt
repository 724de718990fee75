/*
 * Gson-mapped option with a value, label and checked flag; a key absent from the JSON leaves its
 * field null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.customer

import com.google.gson.annotations.SerializedName

data class Gender(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("isChecked")
    var isChecked: Boolean? = null
)
