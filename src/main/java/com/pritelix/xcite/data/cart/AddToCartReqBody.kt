package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.data.warranty.Warranty

/** Body of api/com/addToCart: the product, its quantity, and optionally a pickup store and a warranty. */
data class AddToCartReqBody(
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("quantity") val quantity: String? = null,
    @SerializedName("clickAndCollectOption") var clickAndCollectOption: CartClickAndCollectOption? = null,
    @SerializedName("warranty") var warranty: Warranty? = null
)
