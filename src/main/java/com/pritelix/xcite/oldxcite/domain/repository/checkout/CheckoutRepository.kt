/*
 * Declares the checkout flow's remote calls: loading the cart checkout, changing delivery and
 * coupons, fetching delivery slots, card tokenisation, phone OTP, bank promotions and placing the
 * order. Most calls return network DTOs inside DataResult rather than domain entities.
 */
package com.pritelix.xcite.oldxcite.domain.repository.checkout

import com.pritelix.xcite.oldxcite.domain.entities.checkout.BankPromoApplyResponse
import com.pritelix.xcite.oldxcite.domain.entities.checkout.CheckoutDotComResponseModel
import com.pritelix.xcite.oldxcite.network.model.response.checkout.CheckoutDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.OtpDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.OtpRequestDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotsDto
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import org.json.JSONObject

interface CheckoutRepository {

    /**
     * The address ids and action default to empty strings, but lmdFields has no default, so every
     * caller must pass it, possibly as null.
     */
    suspend fun getCartCheckout(
        billingAddressId: String = "",
        shippingAddressId: String = "",
        action: String = "",
        lmdFields: JSONObject?
    ): DataResult<CheckoutDto>

    /**
     * Takes a parameter named couponCode and returns a CheckoutDto, like the two coupon calls
     * below.
     */
    suspend fun changeAdditionalDeliveryType(
        couponCode: String
    ): DataResult<CheckoutDto>

    suspend fun addCartCoupon(
        couponCode: String
    ): DataResult<CheckoutDto>

    suspend fun removeCartCoupon(
        couponCode: String
    ): DataResult<CheckoutDto>

    /**
     * Slots are looked up by an Int group id and an Int delivery option id together.
     */
    suspend fun getSlots(
        groupId: Int,
        deliveryOptionId: Int
    ): DataResult<SlotsDto>

    /**
     * Order fields travel as a flat string map, and the result is a plain String.
     */
    suspend fun placeOrder(
        map: Map<String, String>
    ): DataResult<String>

    /**
     * All card fields, including month, year and cvv, are passed as strings.
     */
    suspend fun getToken(
        cardNo: String,
        month: String,
        year:String,
        cvv:String
    ): DataResult<CheckoutDotComResponseModel>

    suspend fun requestOTP(
        mobileNo: String
    ): DataResult<OtpRequestDto>

    suspend fun checkOTP(
        pin: String,
        verifiedPhone: String
    ): DataResult<OtpDto>

    /**
     * Combines a quote id with card token, last four digits, bin, customer card and scheme to
     * check a bank promotion; the parameters keep their snake_case names.
     */
    suspend fun checkBankPromo(
        quoteId: String,
        cko_card_token:String,
        cko_card_last4:String,
        cko_card_bin:String,
        customer_card:String
        , scheme:String
    ): DataResult<BankPromoApplyResponse>
}
