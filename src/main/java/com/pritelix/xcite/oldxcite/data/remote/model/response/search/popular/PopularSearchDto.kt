/*
 * Pairs a search string with a list of items. searchItemsList has no SerializedName, so Gson
 * matches it by property name.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.search.popular

import com.google.gson.annotations.SerializedName

data class PopularSearchDto(
    @SerializedName("searchString")
    var searchString: String?,
    var searchItemsList: List<String>?
)
