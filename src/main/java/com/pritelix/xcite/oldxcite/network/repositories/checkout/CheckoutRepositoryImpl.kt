/*
 * Bridges the checkout domain interface to a remote data source and re-wraps each remote result in
 * a fresh DataResult. Most methods first read the stored quote id, then pass it with the caller's
 * arguments and the io dispatcher to the matching remote call. Because that read comes before the
 * network call, a missing quote id returns Empty without contacting the server. Every method maps
 * the result the same way: Empty and Loading pass through, a Success with null data becomes Empty,
 * and an Error is rebuilt from its cause, code and message. getToken and checkBankPromo do not
 * read the stored id.
 */
package com.pritelix.xcite.oldxcite.network.repositories.checkout

import com.pritelix.xcite.oldxcite.domain.entities.checkout.BankPromoApplyResponse
import com.pritelix.xcite.oldxcite.domain.entities.checkout.CheckoutDotComResponseModel
import com.pritelix.xcite.oldxcite.domain.repository.checkout.CheckoutRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper
import com.pritelix.xcite.oldxcite.network.model.response.checkout.CheckoutDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.OtpDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.OtpRequestDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotsDto
import com.pritelix.xcite.oldxcite.network.sources.CheckoutRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider
import org.json.JSONObject

/**
 * dataStoreRepository supplies the quote id that most calls depend on, and dispatcherProvider.io
 * is handed to every remote call so the data source decides where the request runs.
 */
class CheckoutRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val cartInfoMapper: CartInfoMapper,
    private val dataStoreRepository: DataStoreRepository,
    private val checkoutRemoteDataSource: CheckoutRemoteDataSource
) : CheckoutRepository {
    /**
     * Get cart checkout
     */
    override suspend fun getCartCheckout(
        billingAddressId: String,
        shippingAddressId: String,
        action: String,
        lmdFields: JSONObject?
    ): DataResult<CheckoutDto> {
        // A null quote id ends the call here with Empty, so the remote source is never asked for a
        // checkout.
        val quoteID = dataStoreRepository.getQuoteId() ?: return Empty
        // The when covers all four result kinds, and the Success branch keeps only non-null data.
        // For example, a remote Success(null) reaches the caller as Empty, so a returned Success
        // always holds a CheckoutDto.
        return when (val res = checkoutRemoteDataSource.getCartCheckout(
            billingAddressId = billingAddressId,
            shippingAddressId = shippingAddressId,
            action = action,
            quoteId = quoteID,
            lmdFields = lmdFields,
            dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }

    /**
     * Switches the additional delivery type for the stored quote, using the key exactly as given,
     * and returns a CheckoutDto result mapped like getCartCheckout.
     */
    override suspend fun changeAdditionalDeliveryType(additionalDeliveryTypeKey: String): DataResult<CheckoutDto> {
        // Without a stored quote there is no cart to update, so Empty is returned before any
        // request.
        val quoteID = dataStoreRepository.getQuoteId() ?: return Empty
        return when (val res = checkoutRemoteDataSource.changeAdditionalDeliveryType(
            quoteId = quoteID,
            additionalDeliveryTypeKey = additionalDeliveryTypeKey,
            dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }

    /**
     * Applies a coupon code to the stored quote; a rejected code surfaces as whatever Error the
     * remote source returns, rebuilt with the same cause, code and message.
     */
    override suspend fun addCartCoupon(couponCode: String): DataResult<CheckoutDto> {
        val quoteID = dataStoreRepository.getQuoteId() ?: return Empty
        return when (val res = checkoutRemoteDataSource.addCartCoupon(
            quoteId = quoteID,
            couponCode = couponCode,
            dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }

    /**
     * Mirrors addCartCoupon but removes the given code; both go through the same quote-id guard
     * and result mapping.
     */
    override suspend fun removeCartCoupon(couponCode: String): DataResult<CheckoutDto> {
        val quoteID = dataStoreRepository.getQuoteId() ?: return Empty
        return when (val res = checkoutRemoteDataSource.removeCartCoupon(
            quoteId = quoteID,
            couponCode = couponCode,
            dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }

    /**
     * Yields a String result instead of a DTO, and a Success carrying null is still turned into
     * Empty.
     */
    override suspend fun placeOrder(map: Map<String, String>): DataResult<String> {
        // The quote id is only required to be present; the order request does not use it
        dataStoreRepository.getQuoteId() ?: return Empty
        // The request map is forwarded unchanged.
        return when (val res = checkoutRemoteDataSource.placeOrder(
            map = map,
            dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }

    /**
     * Asks the remote source to send an OTP for the mobile number on the stored quote; the reply
     * is an OtpRequestDto result.
     */
    override suspend fun requestOTP(mobileNo: String): DataResult<OtpRequestDto> {
        val quoteID = dataStoreRepository.getQuoteId() ?: return Empty
        return when (val res = checkoutRemoteDataSource.requestOTP(
            quoteId = quoteID, mobileNo = mobileNo, dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }

    /**
     * The number checked is the one passed as verifiedPhone, sent as mobileNo together with the
     * pin and the stored quote id.
     */
    override suspend fun checkOTP(pin: String, verifiedPhone: String): DataResult<OtpDto> {
        val quoteID = dataStoreRepository.getQuoteId() ?: return Empty

        return when (val res = checkoutRemoteDataSource.checkOTP(
            quoteId = quoteID, mobileNo = verifiedPhone, pin = pin, dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }

    /**
     * Fetches delivery slots for one group and delivery option of the stored quote; both ints are
     * forwarded unchanged.
     */
    override suspend fun getSlots(groupId: Int, deliveryOptionId: Int): DataResult<SlotsDto> {
        val quoteID = dataStoreRepository.getQuoteId() ?: return Empty
        return when (val res = checkoutRemoteDataSource.getSlots(
            quoteId = quoteID,
            groupId = groupId,
            deliveryOptionId = deliveryOptionId,
            dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }

    /**
     * Needs no quote id, so unlike most methods here it never returns Empty just because no quote
     * is stored.
     */
    override suspend fun getToken(
        cardNo: String,
        month: String,
        year: String,
        cvv: String
    ): DataResult<CheckoutDotComResponseModel> {
        // Card number, month, year and cvv are passed through as strings with no checks here; any
        // format problem can only come back as the remote result.
        return when (val res = checkoutRemoteDataSource.getToken(
            cardNo = cardNo, month = month, year = year, cvv = cvv, dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }

    /**
     * Takes the quote id as an argument instead of reading it from storage, so the caller chooses
     * which quote the promo check applies to.
     */
    override suspend fun checkBankPromo(
        quoteId: String,
        cko_card_token: String,
        cko_card_last4: String,
        cko_card_bin: String,
        customer_card: String,
        scheme: String
    ): DataResult<BankPromoApplyResponse> {
        // There is no quote-id guard before this call, so an empty or stale quoteId argument still
        // reaches the remote source.
        return when (val res = checkoutRemoteDataSource.checkBankPromo(
            quoteId = quoteId,
            cko_card_token = cko_card_token,
            cko_card_last4 = cko_card_last4,
            cko_card_bin = cko_card_bin,
            customer_card = customer_card,
            scheme = scheme,
            dispatcher = dispatcherProvider.io
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> res.data?.let { Success(it) } ?: Empty
            is Error -> Error(res.cause, res.code, res.errorMessage)
        }
    }
}
