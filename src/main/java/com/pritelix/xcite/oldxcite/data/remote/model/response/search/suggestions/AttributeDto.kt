/*
 * One label and value pair of a search suggestion, both nullable.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions

import com.google.gson.annotations.SerializedName

data class AttributeDto(
    @SerializedName("label")
    var label: String?,
    @SerializedName("value")
    var value: String?
)
