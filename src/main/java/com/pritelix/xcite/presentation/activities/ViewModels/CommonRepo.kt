/*
 * Wraps the app's remote endpoints for home, listing, product, cart, checkout, warranty, profile,
 * order history and locale data in suspend functions. Each function forwards its arguments to the
 * injected ApiService and returns the Retrofit Response untouched. No state is kept besides that
 * service, so the class imposes no call order; sequences such as building a cart before adding
 * addresses, slots or payment are left to callers. Most methods lowercase the store code before
 * sending it and tag the request with the channel value "android". Status codes, bodies and error
 * bodies are for the caller to inspect.
 */
package com.pritelix.xcite.presentation.activities.ViewModels

import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.CheckOutDotCom.OrderIdResponse
import com.pritelix.xcite.data.CheckOutDotCom.TokenPayload
import com.pritelix.xcite.data.CheckOutDotCom.cardRequest
import com.pritelix.xcite.data.OrderSummary.CODResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardProductCodePayload
import com.pritelix.xcite.data.OrderSummary.OrderProcessedResponse
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import com.pritelix.xcite.data.cart.CartClickAndCollectOption
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.CheckOutAddress
import com.pritelix.xcite.data.cart.ConvertAddress
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.data.cart.ShippingMethodBody
import com.pritelix.xcite.data.cart.SlotModel
import com.pritelix.xcite.data.cart.SoftReserveSlot
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import com.pritelix.xcite.data.cart.addShippingBillingAdsressbody
import com.pritelix.xcite.data.cart.convertGoogleAddress
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.locale.LocaleResponseModel
import com.pritelix.xcite.data.menu.MenuModelItem
import com.pritelix.xcite.data.orderHistory.OrderHistoryModel
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.data.user.ProfileAttributeResponseBody
import com.pritelix.xcite.data.user.UpdateUserProfileBody
import com.pritelix.xcite.data.user.UserProfileResponseBody
import com.pritelix.xcite.data.warranty.WarrantyModel

import java.util.Locale

import retrofit2.Response

/**
 * The only field is the constructor-supplied ApiService, and every method is a direct pass-through
 * with no caching, retry or error mapping. Because results are Retrofit Response objects, a
 * non-2xx status returns normally with isSuccessful false instead of throwing. A network failure
 * is thrown as an exception from the suspend call, so callers need both a status check and a
 * try/catch.
 */
class CommonRepo(
    private val apiService: ApiService
) {

    /**
     * slug and lang_country are forwarded exactly as given, null included; only the channel value
     * is fixed here.
     */
    suspend fun getHomePageData(slug: String?, lang_country: String?): Response<HomeData> {
        return apiService.getHomeData(slug, lang_country, channel = "android")
    }

    /**
     * Returns the same HomeData type as the home page but is keyed only by the language-country
     * value, with no slug.
     */
    suspend fun getPlpPageData(lang_country: String?): Response<HomeData> {
        return apiService.getPlpData(lang_country, channel = "android")
    }

    /**
     * Product detail lookup by slug; a null slug is passed on and any resulting error comes back
     * in the Response.
     */
    suspend fun getPdpDetails(slug: String?, lang_country: String?): Response<PdpData> {
        return apiService.getPdpData(slug, lang_country, channel = "android")
    }

    /**
     * Here the channel string is passed by position as the third argument and queryId as the
     * fourth. This compiles only while ApiService.getCategoryIdData keeps those parameters in that
     * order.
     */
    suspend fun getCategoryIdData(slug: String?, lang_country: String?, queryId: String?): Response<PdpData> {
        return apiService.getCategoryIdData(slug, lang_country, "android", queryId)
    }

    /**
     * Only store is normalised; sku and both coordinates are forwarded as the caller's strings, so
     * any number formatting of latitude and longitude must happen before this call.
     */
    suspend fun getPickupStoreDetails(
        sku: String?,
        language: String?,
        latitude: String?,
        longitude: String?,store : String?
    ): Response<List<PickupStore>> {
        // lowercase() without a locale uses locale-invariant rules, so "ABC" becomes "abc" on any
        // device, and a null store stays null through the safe call.
        return apiService.getPickupStore(
            sku = sku,
            language = language,
            latitude = latitude,
            longitude = longitude,store = store?.lowercase(),channel = "android"
        )
    }

    /**
     * Needs the anonymousId and locale as well as store and language. The request body may be null
     * and is forwarded as is, so building a valid AddToCartReqBody is the caller's job.
     */
    suspend fun addProductToCart(
        store : String?,
        language: String?,
        anonymousId: String?,
        locale: String?,
        addToCartReqBody: AddToCartReqBody?
    ): Response<CartModel> {
        return apiService.addToCart(
            store = store?.lowercase(),
            language = language,
            anonymousId = anonymousId,
            locale = locale,
            addToCartReqBody = addToCartReqBody,channel="android"
        )
    }


    /**
     * Changes a quantity through UpdateCartQuantityBody and, like addProductToCart, returns the
     * whole updated CartModel rather than a delta.
     */
    suspend fun updateProductOnCart(
        store : String?,
        language: String?,
        anonymousId: String?,
        updateCartQuantityBody: UpdateCartQuantityBody?
    ):Response<CartModel>{
        return apiService.updateCartQuantity(
            store = store?.lowercase(),
            anonymousId = anonymousId,
            updateCartQuantityBody = updateCartQuantityBody,
            language = language,
            channel = "android"
        )
    }


    /**
     * cartVersion is the only non-nullable argument in this call, so callers must always supply an
     * Int, while the token payload may still be null.
     */
    suspend fun paymentCheckOutDotCom(
        store : String?,
        language: String?,
        cartVersion:Int,
        tokenPayload : TokenPayload?
    ):Response<OrderIdResponse>{
        return apiService.paymentCheckOutDotCom(
            tokenPayload = tokenPayload,
            store = store?.lowercase(),
            language = language,
            cartVersion=cartVersion,
            channel= "android"
        )
    }

    /**
     * Targets one cart line through lineItemId and sets its click-and-collect option from the
     * given body.
     */
    suspend fun updateProductPickupStore(
        store : String?,
        language: String?,
        lineItemId: String?,
        anonymousId: String?,
        cartClickAndCollectOption: CartClickAndCollectOption?
    ): Response<CartModel> {
        return apiService.updatePickupStore(
            lineItemId = lineItemId,
            language = language,
            cartClickAndCollectOption = cartClickAndCollectOption,
            anonymousId = anonymousId,
            store = store?.lowercase(),
            channel = "android"
        )
    }

    /**
     * Takes no language, unlike updateProductPickupStore, and identifies the line only by
     * lineItemId and anonymousId.
     */
    suspend fun removeProductPickupStore(
        store : String?,
        lineItemId: String?,
        anonymousId: String?,
    ): Response<CartModel> {
        return apiService.removePickupStore(
            lineItemId = lineItemId,
            anonymousId = anonymousId,
            store = store?.lowercase(),
            channel = "android"
        )
    }

    /**
     * Uses the same identifiers as addWarrantyLineItem but no warrantyType, because the line's
     * warranty is removed rather than chosen.
     */
    suspend fun removeWarrantyLineItem(
        store: String?,
        language: String?,
        locale: String?,
        lineItemId: String?,
        anonymousId: String?
    ): Response<CartModel> {
        return apiService.removeWarrantyLineItem(
            store = store?.lowercase(),
            language = language,
            locale = locale,
            anonymousId = anonymousId,
            lineItemId = lineItemId
        )
    }

    /**
     * The warranty chosen for the line is sent as warrantyType; the returned CartModel reflects
     * the cart after the change.
     */
    suspend fun addWarrantyLineItem(
        store: String?,
        language: String?,
        locale: String?,
        lineItemId: String?,
        anonymousId: String?,
        warrantyType : String?
    ): Response<CartModel> {
        return apiService.addWarrantyLineItem(
            store = store?.lowercase(),
            language = language,
            locale = locale,
            anonymousId = anonymousId,
            lineItemId = lineItemId,
            warrantyType = warrantyType,
            channel = "android"
        )
    }

    /**
     * Same arguments as addWarrantyLineItem but calls the update endpoint, so it applies to a line
     * that already carries a warranty.
     */
    suspend fun updateWarrantyLineItem(
        store: String?,
        language: String?,
        locale: String?,
        lineItemId: String?,
        anonymousId: String?,
        warrantyType : String?
    ): Response<CartModel> {
        return apiService.updateWarrantyLineItem(
            store = store?.lowercase(),
            language = language,
            locale = locale,
            anonymousId = anonymousId,
            lineItemId = lineItemId,
            warrantyType=warrantyType,
            channel = "android"
        )
    }

    /**
     * Unlike the cart-changing calls, this returns an IsAddToCartPossibleModel instead of a
     * CartModel and takes a single sku with no language or locale.
     */
    suspend fun checkBeforeAddToCart(store : String?, anonymousId: String?, sku: String?): Response<IsAddToCartPossibleModel> {
        return apiService.checkBeforeAddToCart(
            store = store?.lowercase(),
            anonymousId = anonymousId,
            sku = sku,
            channel = "android"
        )
    }

    /**
     * Reads the cart for the given anonymousId with the same four arguments that verifyCartData
     * uses.
     */
    suspend fun getCartData(
        store : String?,
        language: String?,
        anonymousId: String?,
        locale: String?
    ): Response<CartModel> {
        return apiService.getCart(
            store = store?.lowercase(),
            language = language,
            anonymousId = anonymousId,
            locale = locale, channel = "android"
        )
    }

    /**
     * Identical arguments and return type to getCartData but routed to the verify endpoint, so
     * callers must choose between them by endpoint, not by signature.
     */
    suspend fun verifyCartData(
        store : String?,
        language: String?,
        anonymousId: String?,
        locale: String?
    ): Response<CartModel> {
        return apiService.verifyCart(
            store = store?.lowercase(),
            language = language,
            anonymousId = anonymousId,
            locale = locale, channel = "android"
        )
    }

    suspend fun addEditShippingAddress(
        store : String?,
        language: String?,
        anonymousId: String?,
        checkOutAddress: CheckOutAddress?
    ): Response<CartModel> {
        // checkOutAddress is passed by position among named arguments. Kotlin accepts this only
        // while it sits in its own parameter slot, so reordering
        // ApiService.addShippingAddressToCart breaks compilation here.
        return apiService.addShippingAddressToCart(
            store = store?.lowercase(),
            language = language,
            anonymousId = anonymousId,
            checkOutAddress,
            channel = "android"
        )
    }

    /**
     * Same inputs as addEditShippingAddress but goes to the billing endpoint, with the address
     * passed by name.
     */
    suspend fun addEditBillingAddress(
        store : String?,
        language: String?,
        anonymousId: String?,
        checkOutAddress: CheckOutAddress?
    ): Response<CartModel> {
        return apiService.addBillingAddressToCart(
            store = store?.lowercase(),
            language = language,
            anonymousId = anonymousId,
            checkOutAddress = checkOutAddress,
            channel = "android"
        )
    }

    /**
     * Sends shipping and billing in one request through a combined body instead of two separate
     * address calls.
     */
    suspend fun addEditShippingAndBillingAddress(
        store: String?,
        language: String?,
        anonymousId: String?,
        shippingBillingAdsressbody: addShippingBillingAdsressbody?
    ): Response<CartModel> {
        return apiService.addShippingAndBillingAddressToCart(
            store = store?.lowercase(),
            language = language,
            anonymousId = anonymousId,
            shippingBillingAdsressbody = shippingBillingAdsressbody,
            channel = "android"
        )
    }

    /**
     * Returns the saved addresses as a list of CheckOutAddress, the same type the address-editing
     * methods accept.
     */
    suspend fun getUserSavedAddresses(store: String?, language: String?, anonymousId: String?): Response<List<CheckOutAddress>> {
        return apiService.getSavedAddresses(
            store = store?.lowercase(),
            language = language,
            anonymousId = anonymousId,
            channel = "android"
        )
    }

    /**
     * atts is a list of attribute names that may be null; no store or language is sent for this
     * call.
     */
    suspend fun getUserProfileAttributes(atts: List<String>?): Response<ProfileAttributeResponseBody> {
        return apiService.getUserProfileAttributes(
            atts = atts, channel = "android"
        )
    }

    /**
     * sub_id identifies the profile; a null value is forwarded and left to the endpoint to reject.
     */
    suspend fun getUserProfile(sub_id: String?): Response<UserProfileResponseBody> {
        return apiService.getUserProfile(sub_id, channel = "android")
    }

    /**
     * Sends the profile changes with the same sub_id and returns the resulting profile body.
     */
    suspend fun updateUserProfile(
        sub_id: String?,
        updateUserProfileBody: UpdateUserProfileBody?
    ): Response<UserProfileResponseBody> {
        return apiService.updateUserProfile(sub_id, updateUserProfileBody, channel = "android")
    }

    /**
     * Payment methods depend only on store and language here, not on the cart or anonymousId.
     */
    suspend fun getPaymentMethods(store: String?, language: String?): Response<List<PaymentMethod>> {
        return apiService.getPaymentMethods(
            store = store?.lowercase(),
            language = language,
            channel = "android"
        )
    }

    /**
     * Looks up digital card codes for a past order by transaction id and sku and returns a list,
     * which may hold several codes.
     */
    suspend fun digitalCardOrderGetCodeOnHistory(
        store: String?,
        language: String?,
        txnid: String?,
        sku: String?
    ): Response<List<DigitalCardCouponCodeResponse>> {
        return apiService.digitalCardOrderGetCodeOnHistory(
            store = store?.lowercase(),
            language = language,
            txnid = txnid,
            sku = sku,
            channel = "android"
        )
    }

    suspend fun addCheckoutDotComPaymentToUserCart(
        store: String?,
        language: String?,
        langCountry: String?,
        anonymousId: String?,
        paymentMethod: String?,
        checkoutComTokenizationResponse: cardRequest?
    ): Response<CartModel> {
        // This call lowercases with the device's default locale, unlike the bare lowercase() calls
        // elsewhere. Under a Turkish default locale "I" becomes dotless "ı", so the same store
        // code can be sent differently here than in other methods.
        return apiService.addCheckoutDotComPaymentToUserCart(
            store = store?.lowercase(Locale.getDefault()),
            language = language,
            langCountry = langCountry,
            anonymousId = anonymousId,
            paymentMethod = paymentMethod,
            checkoutComTokenizationResponse = checkoutComTokenizationResponse,
            channel = "android"
        )
    }

    /**
     * Same arguments as addCheckoutDotComPaymentToUserCart minus the tokenization response, and it
     * lowercases with invariant rules instead of the default locale.
     */
    suspend fun addPaymentToUser(
        store: String?,
        language: String?,
        langCountry: String?,
        anonymousId: String?,
        paymentMethod: String?
    ): Response<CartModel> {
        return apiService.addPaymentToUser(
            store = store?.lowercase(),
            language = language,
            langCountry = langCountry,
            anonymousId = anonymousId,
            paymentMethod = paymentMethod,
        )
    }

    /**
     * Takes the same store, language, locale and anonymousId quartet as getCartData but calls the
     * overview endpoint.
     */
    suspend fun cartOverviewForUserCart(
        store: String?,
        language: String?,
        locale: String?,
        anonymousId: String?
    ): Response<CartModel> {
        return apiService.cartOverviewForUserCart(
            store = store?.lowercase(),
            language = language,
            locale = locale,
            anonymousId = anonymousId,
            channel = "android"
        )
    }

    /**
     * Slots are requested per deliveryTeam and returned as a SlotModel rather than a cart.
     */
    suspend fun getDeliverySlots(
        store: String?,
        language: String?,
        locale: String?,
        deliveryTeam: String?,
        anonymousId: String?
    ): Response<SlotModel> {
        return apiService.getDeliverySlots(
            store = store?.lowercase(),
            language = language,
            locale = locale,
            deliveryTeam = deliveryTeam,
            anonymousId = anonymousId
        )
    }

    /**
     * Has the same arguments as getDeliverySlots but returns the updated CartModel, so the
     * reservation shows up in the cart it returns.
     */
    suspend fun reserveSlot(
        store: String?, language: String?, locale: String?, deliveryTeam: String?, anonymousId: String?
    ):Response<CartModel>{
        return apiService.reserveSlot(
            store = store?.lowercase(),
            language = language,
            locale = locale,
            deliveryTeam = deliveryTeam,
            anonymousId=anonymousId
        )
    }

    /**
     * The method shares its name with the convertGoogleAddress body type; inside the parameter
     * list the type name refers to the class, and the call goes to convertGoogleMapAddress.
     */
    suspend fun convertGoogleAddress(store : String?,
                                     language: String?, address: convertGoogleAddress?, locale: String?):Response<ConvertAddress>{
        return apiService.convertGoogleMapAddress(
            store = store?.lowercase(),
            language = language,
            channel = "android",
            address = address,
            locale = locale
        )
    }
    /**
     * Differs from reserveSlot only by the extra SoftReserveSlot body, which carries what to hold
     * and is forwarded unchanged.
     */
    suspend fun softReserveSlot(store: String?,
                                language: String?,
                                locale: String?,
                                deliveryTeam: String?,
                                anonymousId: String?, softReserveSlot: SoftReserveSlot?
    ):Response<CartModel>{
        return apiService.softReserveSlot(
            store = store?.lowercase(),
            language = language,
            locale = locale,
            deliveryTeam = deliveryTeam,
            anonymousId = anonymousId,
            softReserveSlot = softReserveSlot
        )
    }

    /**
     * The trailing comma after shippingMethodBody is allowed Kotlin syntax, not an extra
     * parameter.
     */
    suspend fun updateShippingMethod(store: String?,
                                     language: String?,
                                     locale: String?,
                                     anonymousId: String?,
                                     shippingMethodBody: ShippingMethodBody?,
                                     ):Response<CartModel>{
        return apiService.updateShippingMethod(
            store = store?.lowercase(),
            language = language,
            locale = locale,
            anonymousId = anonymousId,
            shippingMethodBody = shippingMethodBody
        )
    }

    /**
     * The body is typed Any, so callers get no typed model and must inspect the raw result or the
     * status code themselves.
     */
    suspend fun addDiscountToUserCart(store: String?,
                                      language: String?,
                                      locale: String?,
                                      anonymousId: String?,
                                      promocode: String?
    ): Response<Any> {
        // Default-locale lowercasing, as in the checkout payment call, so locale-dependent letters
        // can differ from the invariant lowercase used elsewhere.
        return apiService.addDiscountToUserCart(
            store = store?.lowercase(Locale.getDefault()),
            language = language,
            locale = locale,
            anonymousId = anonymousId,
            promocode = promocode,
            channel = "android"
        )
    }

    /**
     * Takes lang_country where addDiscountToUserCart takes locale, and is forwarded under that
     * name; the body is also typed Any.
     */
    suspend fun removeDiscountToUserCart(store: String?,
                                         language: String?,
                                         lang_country: String?,
                                         anonymousId: String?,
                                         promocode: String?
    ): Response<Any> {
        return apiService.removeDiscountToUserCart(
            store = store?.lowercase(Locale.getDefault()),
            language = language,
            lang_country = lang_country,
            anonymousId = anonymousId,
            promocode = promocode,
            channel = "android"
        )
    }

    /**
     * Cash-on-delivery orders need the cart version like the card payment call, but they return a
     * CODResponse rather than an order id.
     */
    suspend fun processCodOrder(store: String?,
                                language: String?,
                                cartVersion : Int,
                                locale: String?): Response<CODResponse> {
        return apiService.processCodPayment(
            store = store?.lowercase(),
            language = language,
            cartVersion = cartVersion,
            locale=locale,
            channel = "android"
        )
    }

    /**
     * lang_country is passed under the parameter name lang; no store or anonymousId is involved,
     * so the lookup depends only on sku and language.
     */
    suspend fun getWarrantyData(
        sku: String?,
        lang_country: String?
    ): Response<WarrantyModel> {
        return apiService.getWarrantyData(
            sku = sku,
            lang = lang_country,
            channel = "android"
        )
    }

    /**
     * The skus arrive as one string that the caller must join with commas beforehand, for example
     * "A1,B2" for two products, and the result is one entry per available warranty set.
     */
    suspend fun availableWarrantiesOnCart(
        comma_separated_skus: String?,
        store: String?,
        language: String?,
        anonymousId: String?
    ):Response<List<AvailableWarrantiesModel>> {
        return apiService.availableWarrantiesOnCart(
            comma_separated_skus = comma_separated_skus,
            store = store?.lowercase(Locale.getDefault()),
            language = language,
            anonymousId = anonymousId,
            channel = "android"
        )
    }

    /**
     * Fetches the processed-order result by orderId and customerId via
     * getOrderProcessResponseForWeB, the name being kept exactly as the service declares it.
     */
    suspend fun getOrderProcessResponseForOrderId(orderId : String?,
                                                  customerId :String?,
                                                  store: String?,
                                                  language: String?): Response<OrderProcessedResponse> {
        return apiService.getOrderProcessResponseForWeB(
            orderId = orderId,
            customerId =customerId,
            store = store?.lowercase(),
            language = language,
            channel = "android"
        )
    }

    /**
     * Unlike digitalCardOrderGetCodeOnHistory, this identifies the order through a payload body
     * instead of txnid and sku, but returns the same list type.
     */
    suspend fun getDigitalCardProductCode(
        store: String?,
        language: String?,
        digitalCardProductCodePayload: DigitalCardProductCodePayload?
    ):Response<List<DigitalCardCouponCodeResponse>> {
        return apiService.digitalCardOrderGetCode(
            store = store?.lowercase(Locale.getDefault()),
            language = language,
            digitalCardProductCodePayload = digitalCardProductCodePayload,
            channel = "android"
        )
    }

    /**
     * Written as an expression body. offset and limit are nullable and forwarded unchanged, so
     * paging, such as offset 20 with limit 10 for a third page of ten, is computed by the caller.
     */
    suspend fun getOrderHistory(
        store: String?,
        language: String?,
        offset: Int?,
        limit: Int?
    ): Response<OrderHistoryModel> = apiService.getOrderHistory(
        store = store?.lowercase(),
        language = language,
        offset = offset,
        limit = limit,
        channel = "android"
    )

    /**
     * Locale strings are fetched by the language-country value alone.
     */
    suspend fun getLocaleStrings(lang_country: String?): Response<LocaleResponseModel> {
        return apiService.getLocale(lang_country, channel = "android")
    }

    /**
     * The caller's channel argument is forwarded as the second positional argument, and the fixed
     * "android" goes as a separate third argument, so both values reach the service.
     */
    suspend fun getMenuPageData(locale: String?,channel: String?): Response<List<MenuModelItem>> {
        return apiService.getMenuData(locale, channel, "android")
    }
}
