/*
 * Holds the cart information response as Gson parses it from JSON, nesting lists of additional
 * delivery, cart item, discount code and price objects beside a banner object and scalar flags;
 * every field is nullable, so a missing key arrives as null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not the property names, bind fields to JSON keys; seecCouponCodeInfo
 * is Any?, so Gson fills it with a map, list, string, number or boolean depending on the JSON
 * shape.
 */
data class CartInfoDto(

    @SerializedName("cartMessage")
    var cartMessage: String?,

    @SerializedName("additionalDelivery")
    var additionalDeliveryDto: List<AdditionalDeliveryDto>?,

    @SerializedName("cartBannerData")
    var cartBannerDataDto: CartBannerDataDto?,

    @SerializedName("cartItemsInfo")
    var cartItemInfoDto: List<CartItemInfoDto>?,

    @SerializedName("componentType")
    var componentType: String?,

    @SerializedName("couponCodeStatus")
    var couponCodeStatus: Boolean?,

    @SerializedName("couponSeecCodeStatus")
    var couponSeecCodeStatus: Boolean?,

    @SerializedName("discountCodeInfo")
    var discountCodeInfoDto: List<DiscountCodeInfoItemDto>?,

    @SerializedName("enableCheckout")
    var enableCheckout: Boolean?,

    @SerializedName("pricesInfo")
    var pricesInfoDto: List<PricesInfoDto>?,

    @SerializedName("quoteId")
    var quoteId: String?,

    @SerializedName("seecCouponCodeInfo")
    var seecCouponCodeInfo: Any?,

    @SerializedName("seecFullname")
    var seecFullname: String?,

    @SerializedName("seecMobileno")
    var seecMobileno: String?,

    @SerializedName("showSeecCouponBlock")
    var showSeecCouponBlock: Boolean?,

    @SerializedName("totalDouble")
    var totalDouble: Double?
)
