/*
 * Holds one cart's state (items, prices, discount and coupon data, quote id, checkout flag) in a
 * single data class.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

/**
 * All sixteen properties are nullable vars, so readers must handle null, and equals and copy cover
 * every field.
 */
data class CartInfo(
    var cartMessage: String?,
    var additionalDelivery: List<AdditionalDelivery>?,
    var cartBannerData: CartBannerData?,
    var cartItemInfo: List<CartItemInfo>?,
    var componentType: String?,
    var couponCodeStatus: Boolean?,
    var couponSeecCodeStatus: Boolean?,
    var discountCodeInfo: List<DiscountCodeInfoItem>?,
    var enableCheckout: Boolean?,
    var pricesInfo: List<PricesInfo>?,
    var quoteId: String?,
    var seecCouponCodeInfo: Any?,
    var seecFullName: String?,
    var seecMobileNo: String?,
    var showSeecCouponBlock: Boolean?,
    var totalDouble: Double?,
)
