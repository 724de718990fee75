/*
 * Mutable record of one product line, with quantity and price; every field is nullable.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

data class CheckoutData(
    var productId: String?,
    var sku: String?,
    var name: String?,
    var imageUrl: String?,
    var qty: Int?,
    var priceDouble: Double?
)
