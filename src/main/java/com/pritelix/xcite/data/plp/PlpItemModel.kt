/*
 * Holds one product-listing record read from JSON, with price, discount, stock, category and
 * variant data; every property except objectType is nullable, so partial records still load.
 */
package com.pritelix.xcite.data.plp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PlpItemModel(
    @SerializedName("objectType") val objectType: String,
    @SerializedName("ctId") val ctId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("discountDiff") val discountDiff: Int? = null,
    @SerializedName("unmodifiedPrice") val unmodifiedPrice: Double? = null,
    @SerializedName("firstOfferDate") val firstOfferDate: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null,
    @SerializedName("categoryIds") val categoryIds: List<String?>? = null,
    @SerializedName("categoryKeys") val categoryKeys: List<String?>? = null,
    @SerializedName("categoryNames") val categoryNames: List<String?>? = null,
    @SerializedName("categorySlugs") val categorySlugs: List<String?>? = null,
    @SerializedName("categories") val categories: Categories? = null,
    @SerializedName("inStock") val inStock: Boolean? = null,
    @SerializedName("crossLanguage") val crossLanguage: String? = null,
    @SerializedName("magentoProductId") val magentoProductId: String? = null,
    @SerializedName("variantName") val variantName: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("variantSlug") val variantSlug: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("status_key") val status_key: String? = null,
    @SerializedName("labels") val labels: List<String?>? = null,
    @SerializedName("objectID") val objectID: String? = null,
    @SerializedName("_highlightResult") val _highlightResult: _highlightResult?
)
