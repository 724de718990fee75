package com.pritelix.xcite.data.cart

/**
 * Body of an add-to-cart request: the product, its quantity, and optionally a pickup store or a
 * warranty type.
 */
data class AddToCartReqBody(
    val sku: String,
    val quantity: String,
    val clickAndCollectOption: CartClickAndCollectOption? = null,
    val warranty: com.pritelix.xcite.data.warranty.Warranty? = null
)
