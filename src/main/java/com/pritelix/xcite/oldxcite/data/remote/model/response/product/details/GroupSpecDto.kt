/*
 * Gson fills this specification group with a title and a list of the AttributeDto type also used
 * by search suggestions. A key missing from the JSON leaves its field null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions.AttributeDto

data class GroupSpecDto(
    @SerializedName("attributes")
    var attributes: List<AttributeDto>?,
    @SerializedName("title")
    var title: String?
)
