/*
 * Coupon and promotion states, each carrying a status string equal to its constant name.
 */
package com.pritelix.xcite.presentation.activities.cart

enum class DiscountCouponStatus(val status: String) {
    ExpiredCoupon("ExpiredCoupon"),
    InactivePromotion("InactivePromotion"),
    RedeemedCoupon("RedeemedCoupon")
}
