/*
 * Page metadata read by Gson: a title, a hrefLang string, and an optional facet list whose Facets
 * type comes from the pdp package.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.data.pdp.Facets

data class Meta(
    @SerializedName("title") val title: String,
    @SerializedName("hrefLang") val hrefLang: String,
    @SerializedName("facets") val facets: List<Facets>?
)
