package com.pritelix.xcite.data.cart

/**
 * A payment method the cart may be paid with. code is what the cart is set to, name picks its icon,
 * label is shown.
 */
data class PaymentMethod(
    val code: String? = null,
    val method: String? = null,
    val name: String? = null,
    val title: String? = null,
    val label: String? = null
)
