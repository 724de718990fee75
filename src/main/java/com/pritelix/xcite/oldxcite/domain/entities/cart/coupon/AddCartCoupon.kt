/*
 * Plain nullable holder of a status code, applied flag, message and quote id.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.coupon

data class AddCartCoupon(
    var code: Int?,
    var isApplied: Boolean?,
    var message: String?,
    var quoteId: String?
)
