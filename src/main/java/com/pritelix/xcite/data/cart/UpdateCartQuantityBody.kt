/*
 * Request body pairing a cart line item id with its new quantity.
 */
package com.pritelix.xcite.data.cart

data class UpdateCartQuantityBody(
    var lineItemId: String,
    var quantity:Int
)
