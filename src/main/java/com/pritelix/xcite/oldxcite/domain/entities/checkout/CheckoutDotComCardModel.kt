/*
 * Plain mutable holder of card details, nested as the response's card field; every property may be
 * null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

data class CheckoutDotComCardModel(
    var expiryMonth: String?,
    var expiryYear: String?,
    var id: String?,
    var last4: String?,
    var bin: String?,
    var paymentMethod: String?,
    var name: String?
)
