/*
 * Holds one product as Gson reads it from JSON, with each property bound through @SerializedName
 * to a key of the same name.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/**
 * Only sku is non-nullable without a default, and labels alone is a var, so it can be reassigned
 * after parsing.
 */
data class Product(
    @SerializedName("name")
    val name: String?,

    @SerializedName("brand")
    val brand: String?,

    @SerializedName("media")
    val media: List<Media>?,

    @SerializedName("price")
    val price: Price? = null,

    @SerializedName("sections")
    val sections: Sections? = null,

    @SerializedName("sku")
    val sku: String,

    @SerializedName("magentoProductId")
    val magentoProductId: String? = null,

    @SerializedName("status")
    val status: String?,

    @SerializedName("dimensions")
    val dimensions: List<Dimension>?,

    @SerializedName("labels")
    var labels: List<String>? = null,
)
