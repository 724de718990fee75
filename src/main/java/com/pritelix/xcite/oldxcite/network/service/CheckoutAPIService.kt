/*
 * Retrofit form-POST endpoints for the checkout flow: the checkout summary, delivery slots, bank
 * promos, OTP request and verification, coupons, order placement, and card tokenisation. Every
 * method except placeOrder is a suspend function that returns a parsed DTO. placeOrder instead
 * returns a raw Retrofit Call. getToken is declared with an absolute URL, which Retrofit uses in
 * place of the configured base URL.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.coupon.AddCartCouponDto
import com.pritelix.xcite.oldxcite.domain.entities.checkout.BankPromoApplyResponse
import com.pritelix.xcite.oldxcite.domain.entities.checkout.CheckoutDotComResponseModel
import com.pritelix.xcite.oldxcite.network.model.response.checkout.CheckoutDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.OtpDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.OtpRequestDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotsDto

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CheckoutAPIService {

    /**
     * getCartCheckout and changeAdditionalDeliveryType post to the same "lmd/checkout" path and
     * both return CheckoutDto, so they differ only in the fields that are sent.
     */
    @FormUrlEncoded
    @POST("lmd/checkout")
    suspend fun getCartCheckout(
        @FieldMap request: Map<String, String>
    ): CheckoutDto

     @FormUrlEncoded
    @POST("lmd/checkout")
    suspend fun changeAdditionalDeliveryType(
        @FieldMap request: Map<String, String>
    ): CheckoutDto

    @FormUrlEncoded
    @POST("delivery/getslots/")
    suspend fun getSlots(
        @FieldMap request: Map<String, String>
    ): SlotsDto

    @FormUrlEncoded
    @POST("bankpromo/apply/")
    suspend fun checkBankPromo(
        @FieldMap request: Map<String, String>
    ): BankPromoApplyResponse


    @FormUrlEncoded
    @POST("cart/askForOTP/")
    suspend fun requestOTP(
        @FieldMap request: Map<String, String>
    ): OtpRequestDto

     @FormUrlEncoded
    @POST("checkout/verifyOTP/")
    suspend fun checkOTP(
        @FieldMap request: Map<String, String>
    ): OtpDto

    /**
     * The coupon calls here post to "cartaction/", while the cart service's methods of the same
     * name post to "cart/".
     */
    @FormUrlEncoded
    @POST("cartaction/")
    suspend fun addCartCoupon(
        @FieldMap request: Map<String, String>
    ): AddCartCouponDto

    @FormUrlEncoded
    @POST("cartaction/")
    suspend fun removeCartCoupon(
        @FieldMap request: Map<String, String>
    ): AddCartCouponDto

    /**
     * Not a suspend function. The caller must execute or enqueue the returned Call, read the raw
     * ResponseBody itself, and close it.
     */
    @FormUrlEncoded
    @POST("checkout/placeOrder/")
    fun placeOrder(
        @FieldMap request: Map<String, String>
    ): Call<ResponseBody>

    //TODO: do these live in checkout?
    @FormUrlEncoded
    @POST("https://sandbox.checkout.com/api2/v2/tokens/card")
    suspend fun getToken(
        @FieldMap request: Map<String, String>
    ): CheckoutDotComResponseModel

}
