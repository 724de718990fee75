/*
 * Declares a callback for adding a product to the cart, with optional quantity, pickup store and
 * SKU.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.dialogs

interface AddToCartClickListener {
    fun addToCart(
        productId: String,
        productName: String,
        qty: Int? = null,
        storePickId: String? = null,
        sku: String = ""
        )
}
