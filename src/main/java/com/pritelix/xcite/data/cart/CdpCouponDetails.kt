/*
 * Carries a nullable coupon code for a cart.
 */
package com.pritelix.xcite.data.cart

data class CdpCouponDetails(
    val couponCode: String?
)
