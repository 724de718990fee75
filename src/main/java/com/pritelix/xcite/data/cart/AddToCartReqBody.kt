package com.pritelix.xcite.data.cart

import com.pritelix.xcite.data.warranty.Warranty

/** Body of `POST api/com/addToCart`: the product's sku, the quantity, a pickup store and a warranty plan. */
data class AddToCartReqBody(
    val sku: String?,
    val quantity: String?,
    val clickAndCollectOption: CartClickAndCollectOption? = null,
    val warranty: Warranty? = null
)
