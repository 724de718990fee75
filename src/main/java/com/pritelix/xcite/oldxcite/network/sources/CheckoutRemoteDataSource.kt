/*
 * Sends checkout requests to checkoutAPIService and returns each outcome as a DataResult. Every
 * method builds a map of string parameters for one endpoint. All but placeOrder run the call
 * inside safeApiCall from RemoteDataSource, on the dispatcher the caller passes in. The checkout,
 * add-coupon and remove-coupon calls share the getCartCheckout endpoint and differ only in their
 * "action" value and extra keys. The class keeps no state of its own beyond the injected service.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.domain.entities.checkout.BankPromoApplyResponse
import com.pritelix.xcite.oldxcite.domain.entities.checkout.CheckoutDotComResponseModel
import com.pritelix.xcite.oldxcite.network.model.response.checkout.CheckoutDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.OtpDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.OtpRequestDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotsDto
import com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.HttpResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

/**
 * The moshi instance is only passed on to RemoteDataSource and is not stored as a field here.
 */
class CheckoutRemoteDataSource(
    moshi: Moshi,
    private val checkoutAPIService: CheckoutAPIService

) : RemoteDataSource(moshi) {

    suspend fun getCartCheckout(
        billingAddressId: String,
        shippingAddressId: String,
        action: String,
        quoteId: String,
        lmdFields: JSONObject?,
        dispatcher: CoroutineDispatcher
    ): DataResult<CheckoutDto> =
        safeApiCall(dispatcher) {
            // lmdFields is always sent. For a null argument, Kotlin's nullable toString() gives
            // the literal text "null", not an absent key.
            checkoutAPIService.getCartCheckout(
                mapOf(
                    "quoteId" to quoteId,
                    "billingAddressId" to billingAddressId,
                    "shippingAddressId" to shippingAddressId,
                    "action" to action,
                    "lmdFields" to lmdFields.toString()
                )
            )
        }

    suspend fun changeAdditionalDeliveryType(
        quoteId: String,
        additionalDeliveryTypeKey: String,
        dispatcher: CoroutineDispatcher
    ): DataResult<CheckoutDto> =
        safeApiCall(dispatcher) {
            // This uses its own endpoint, unlike the coupon calls, but still tags the request with
            // a fixed action of "additionalDelivery".
            checkoutAPIService.changeAdditionalDeliveryType(
                mapOf(
                    "quoteId" to quoteId,
                    "action" to "additionalDelivery",
                    "additionalDeliveryType" to additionalDeliveryTypeKey
                )
            )
        }

    suspend fun addCartCoupon(
        quoteId: String,
        couponCode: String,
        dispatcher: CoroutineDispatcher
    ): DataResult<CheckoutDto> =
        safeApiCall(dispatcher) {
            // The coupon is applied through the general checkout endpoint with action "addCoupon".
            // No address or lmdFields keys are sent.
            checkoutAPIService.getCartCheckout(
                mapOf(
                    "quoteId" to quoteId,
                    "action" to "addCoupon",
                    "couponCode" to couponCode
                )
            )
        }

    suspend fun removeCartCoupon(
        quoteId: String,
        couponCode: String,
        dispatcher: CoroutineDispatcher
    ): DataResult<CheckoutDto> =
        safeApiCall(dispatcher) {
            // This mirrors addCartCoupon. Only the action changes to "removeCoupon", so the server
            // tells the two apart by that value alone.
            checkoutAPIService.getCartCheckout(
                mapOf(
                    "quoteId" to quoteId,
                    "action" to "removeCoupon",
                    "couponCode" to couponCode
                )
            )
        }

    /**
     * Unlike the other methods, this skips safeApiCall. It runs the call itself and returns the
     * raw response text, leaving parsing to the caller.
     */
    suspend fun placeOrder(
        map: Map<String, String>,
        dispatcher: CoroutineDispatcher
    ): DataResult<String> =
        withContext(dispatcher) {
            val response = try {
                // execute() is a synchronous Retrofit call, so it blocks a thread of the given
                // dispatcher until the response arrives.
                checkoutAPIService.placeOrder(map).execute()
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions propagate to the caller. The
                // message falls back to "Error" when the exception has none.
                return@withContext Error(HttpResult.NOT_DEFINED, -1, e.message ?: "Error")
            }
            if (response.isSuccessful) {
                // The whole response body is read into one string.
                Success(response.body()!!.string())
            } else {
                // A non-2xx reply, such as a 500, becomes an Error carrying that status code. Its
                // message is fixed, and the body is never read.
                Error(HttpResult.NOT_DEFINED, response.code(), "Error")
            }

        }

    suspend fun requestOTP(
        quoteId: String,
        mobileNo: String,
        dispatcher: CoroutineDispatcher
    ): DataResult<OtpRequestDto> =
        safeApiCall(dispatcher) {
            checkoutAPIService.requestOTP(
                mapOf(
                    "quoteId" to quoteId,
                    "mobileNo" to mobileNo
                )
            )
        }

    suspend fun checkOTP(
        quoteId: String,
        mobileNo: String,
        pin: String,
        dispatcher: CoroutineDispatcher
    ): DataResult<OtpDto> =
        safeApiCall(dispatcher) {
            // The mobile number goes under the key "verifiedMobile". osVersion and appVersion are
            // constant strings here, not read from the device.
            checkoutAPIService.checkOTP(
                mapOf(
                    "quoteId" to quoteId,
                    "verifiedMobile" to mobileNo,
                    "otp" to pin,
                    "osVersion" to "10",
                    "appVersion" to "3.1.5"
                )
            )
        }

    suspend fun checkBankPromo(
        quoteId: String,
        cko_card_token: String,
        cko_card_last4: String,
        cko_card_bin: String,
        customer_card: String,
        scheme: String,
        dispatcher: CoroutineDispatcher
    ): DataResult<BankPromoApplyResponse> =
        safeApiCall(dispatcher) {
            // The card fields are passed through unchanged, under keys that match the parameter
            // names.
            checkoutAPIService.checkBankPromo(
                mapOf(
                    "quoteId" to quoteId,
                    "cko_card_token" to cko_card_token,
                    "cko_card_last4" to cko_card_last4,
                    "cko_card_bin" to cko_card_bin,
                    "customer_card" to customer_card,
                    "scheme" to scheme
                )
            )
        }

    suspend fun getSlots(
        quoteId: String,
        groupId: Int,
        deliveryOptionId: Int,
        dispatcher: CoroutineDispatcher
    ): DataResult<SlotsDto> =
        safeApiCall(dispatcher) {
            // The map only holds strings, so the ints are sent in decimal form. For example,
            // groupId 3 becomes "3".
            checkoutAPIService.getSlots(
                mapOf(
                    "quoteId" to quoteId,
                    "groupId" to groupId.toString(),
                    "deliveryOptionId" to deliveryOptionId.toString()
                )
            )
        }

    suspend fun getToken(
        cardNo: String,
        month: String,
        year: String,
        cvv: String,
        dispatcher: CoroutineDispatcher
    ): DataResult<CheckoutDotComResponseModel> =
        safeApiCall(dispatcher) {
            // The parameters are renamed for the token endpoint. Month and year go under
            // "expirymonth" and "expiryyear", and the card number goes under "number".
            checkoutAPIService.getToken(
                mapOf(
                    "number" to cardNo,
                    "expirymonth" to month,
                    "expiryyear" to year,
                    "cvv" to cvv
                )
            )
        }

}
