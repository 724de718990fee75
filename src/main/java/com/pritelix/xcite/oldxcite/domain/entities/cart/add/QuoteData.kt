/*
 * Describes one cart line item, as listed in AddToCartPLPResp.quoteData.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.add

import com.google.gson.annotations.SerializedName

/**
 * Only name, imageUrl and price have no default value; price is a String, and priceDouble is a
 * separate optional numeric field.
 */
data class QuoteData(
    @SerializedName("name")
    var name: String,
    @SerializedName("qty")
    var qty: Int? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("oldPrice")
    var oldPrice: String? = null,
    @SerializedName("priceDouble")
    var priceDouble: Double? = null
)
