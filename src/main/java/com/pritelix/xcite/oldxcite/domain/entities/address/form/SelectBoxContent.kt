/*
 * One select-box option bound from JSON by Gson, with its submitted value, shown label and checked
 * state, each nullable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address.form

import com.google.gson.annotations.SerializedName

data class SelectBoxContent(
        @SerializedName("value")
        var value: String? = null,
        @SerializedName("label")
        var label: String? = null,
        @SerializedName("isChecked")
        var isChecked: Boolean? = null
)
