/*
 * One search suggestion, with its title, its type and a list of attribute pairs.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions

import com.google.gson.annotations.SerializedName

/**
 * The attribute list is read from the JSON key "atribute", spelled as written there.
 */
data class SuggestionsDtoItem(
    @SerializedName("atribute")
    var attributeDto: List<AttributeDto>?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?
)
