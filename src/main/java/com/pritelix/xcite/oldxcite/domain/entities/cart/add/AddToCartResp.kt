/*
 * Carries an add-to-cart result as flat fields, all nullable, without line items or subtotal.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.add

data class AddToCartResp(
    var count: Int?,
    var message: String?,
    var productImage: String?,
    var productName: String?,
    var quoteId: String?,
    var type: String?
)
