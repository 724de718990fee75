/*
 * Forwards checkout actions to the checkout repository as suspend calls: loading the cart
 * checkout, changing delivery type, coupons, placing orders, OTP, delivery slots, card tokens and
 * bank promotions. No state is kept here, so results, errors and call order are set by the
 * repository and its callers.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.checkout

import com.pritelix.xcite.oldxcite.domain.repository.checkout.CheckoutRepository
import org.json.JSONObject

class CheckoutUseCase(private val checkoutRepository: CheckoutRepository) {

    /**
     * Empty-string and null defaults let callers pass only the fields they have; lmdFields is
     * passed by name, while the address ids and action go in by position.
     */
    suspend fun getCartCheckout(
        quoteId: String = "",
        billingAddressId: String = "",
        shippingAddressId: String = "",
        action: String = "",
        lmdFields: JSONObject? = null
    ) = checkoutRepository.getCartCheckout(
        billingAddressId,
        shippingAddressId,
        action,
        lmdFields = lmdFields
    )

    suspend fun changeAdditionalDeliveryType(additionalDeliveryTypeKey: String) = checkoutRepository.changeAdditionalDeliveryType(additionalDeliveryTypeKey)

    suspend fun addCartCoupon(couponCode: String) = checkoutRepository.addCartCoupon(couponCode)

    suspend fun removeCartCoupon(couponCode: String) = checkoutRepository.removeCartCoupon(couponCode)

    suspend fun placeOrder(map: Map<String, String>) = checkoutRepository.placeOrder(map)

    suspend fun requestOTP(mobileNo: String) = checkoutRepository.requestOTP(mobileNo)
    suspend fun checkOTP(pin: String, verifiedPhone: String) = checkoutRepository.checkOTP(pin, verifiedPhone)

    suspend fun getSlots(groupId: Int, deliveryOptionId: Int) = checkoutRepository.getSlots(groupId, deliveryOptionId)

    /**
     * Card number, expiry and CVV reach the repository unchanged.
     */
    suspend fun getToken(cardNo: String, month: String, year: String, cvv: String) = checkoutRepository.getToken(cardNo, month, year, cvv)

    suspend fun checkBankPromo(quoteId: String, cko_card_token: String, cko_card_last4: String, cko_card_bin: String, customer_card: String, scheme: String) =
        checkoutRepository.checkBankPromo(quoteId,cko_card_token,cko_card_last4,cko_card_bin,customer_card,scheme)

}
