/*
 * Page metadata read through Gson: title and hrefLang are required strings, while product,
 * productCategory and the facets list are nullable and default to null.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("title")
    val title: String,
    @SerializedName("hrefLang")
    val hrefLang: String,
    @SerializedName("product")
    val product: Product? = null,
    @SerializedName("productCategory")
    val productCategory: ProductCategory? = null,
    @SerializedName("facets")
    val facets: List<Facets>? = null
)
