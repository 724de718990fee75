/*
 * Declares the Retrofit HTTP contract for the shop backend: content, menu and translation lookups,
 * customer profile, cart, addresses, delivery slots, warranties, pickup stores, payments and
 * orders, each mapped to a path relative to a base URL. The companion's create overloads choose
 * that base URL, build a Moshi converter with Kotlin reflection support, and wrap the OkHttp
 * client from okhttpClient, which attaches AccessTokenAuthenticator and AuthInterceptor. Most
 * methods are suspend functions returning Response, so an HTTP error status comes back as a
 * Response to check with isSuccessful rather than as an exception, while network and JSON decoding
 * failures throw. The login state is read once inside create and fixes which client the returned
 * service keeps.
 */
package com.pritelix.xcite.api

import com.pritelix.xcite.ServerSettings
import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import android.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.pritelix.xcite.XciteApp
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
import com.pritelix.xcite.data.login.Login
import com.pritelix.xcite.data.menu.MenuModelItem
import com.pritelix.xcite.data.orderHistory.OrderHistoryModel
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.data.user.ProfileAttributeResponseBody
import com.pritelix.xcite.data.user.UpdateUserProfileBody
import com.pritelix.xcite.data.user.UserProfileResponseBody
import com.pritelix.xcite.data.warranty.WarrantyModel
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryName

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path, and that
 * base URL must end in a slash or Retrofit rejects it when building. Every isBearer value in the
 * Headers annotations is a plain request header, so the interceptors added in okhttpClient receive
 * it. Methods without such an annotation send no isBearer header at all. For any Body parameter,
 * Retrofit refuses a null value when the request is built, even though the Kotlin types here allow
 * null.
 */
public interface ApiService {

    /**
     * Sends no isBearer header and takes no slug, so the request always goes to the fixed search
     * path with only locale and deviceType.
     */
    @GET("api/content/search")
    suspend fun getPlpData(
        @Query("locale") langCountry: String?,
        @Query("deviceType") channel:String?

    ): Response<HomeData>

    /**
     * The slug is placed into the path as a single encoded segment, so a slug containing a slash
     * is escaped rather than adding another path level.
     */
    @Headers("isBearer: false")
    @GET("api/content/{slug}/p")
    suspend fun getPdpData(
        @Path("slug") slug: String?,
        @Query("locale") langCountry: String?,
        @Query("deviceType") channel: String?

    ): Response<PdpData>

    /**
     * QueryName appends a bare query name with no value, for example
     * locale=en&deviceType=app&sale; when query is null nothing is appended, which makes this
     * overload send the same request as the next one.
     */
    @Headers("isBearer: false")
    @GET("api/content/{slug}")
    suspend fun getCategoryIdData(
        @Path("slug") slug: String?,
        @Query("locale") langCountry: String?,
        @Query("deviceType") channel: String?,
        @QueryName query: String?
    ): Response<PdpData>

    /**
     * Kotlin overload of the method above with the same path, for callers with no extra query
     * name.
     */
    @Headers("isBearer: false")
    @GET("api/content/{slug}")
    suspend fun getCategoryIdData(
        @Path("slug") slug: String?,
        @Query("locale") langCountry: String?,
        @Query("deviceType") channel: String?
    ): Response<PdpData>


    /**
     * Shares its path with getCategoryIdData but decodes the body as HomeData, and sends no
     * isBearer header.
     */
    @GET("api/content/{slug}")
    suspend fun getHomeData(
        @Path("slug") slug: String?,
        @Query("locale") langCountry: String?,
        @Query("deviceType") channel: String?

    ): Response<HomeData>


    /**
     * Sends no isBearer header; sku, locale and deviceType are each left out of the URL when null.
     */
    @GET("api/warranty")
    suspend fun getWarrantyData(
        @Query("sku") sku:String?,
        @Query("locale")lang:String?,
        @Query("deviceType") channel: String?

    ):Response<WarrantyModel>


    /**
     * Unlike the others, this sends both a channel and a deviceType query, bound to separate
     * parameters.
     */
    @Headers("isBearer: false")
    @GET("api/amplience/navigation")
    suspend fun getMenuData(
        @Query("locale") locale: String?,
        @Query("channel") channel: String?,
        @Query("deviceType") deviceType: String?

    ): Response<List<MenuModelItem>>

    /**
     * Marked isBearer false and decoded into LocaleResponseModel.
     */
    @Headers("isBearer: false")
    @GET("api/translations")
    suspend fun getLocale(
        @Query("locale") langCountry: String?,
        @Query("deviceType") channel: String?

    ):Response<LocaleResponseModel>

    /**
     * The only method that returns a Call instead of suspending: the caller must run it with
     * execute or enqueue, and because create sets the main executor as the callback executor,
     * enqueue callbacks run on the main thread.
     */
    @GET("api/customers/exists")
     fun checkUser(
        @Query("emailOrPhoneNumber") emailOrPhoneNumber: String?,
        @Query("deviceType") channel: String?

    ):Call<Login>


    /**
     * A List bound to Query repeats the key once per element, so listOf("a","b") becomes
     * enumAttribute=a&enumAttribute=b; an empty list or null sends no enumAttribute.
     */
    @Headers("isBearer: true")
    @GET("api/enumerations/customer")
    suspend fun getUserProfileAttributes(
        @Query("enumAttribute") atts: List<String>?,
        @Query("deviceType")channel:String?

    ):Response<ProfileAttributeResponseBody>

    /**
     * Reads the profile with the id sent as a query value on the fixed path.
     */
    @Headers("isBearer: true")
    @GET("api/customers/me")
    suspend fun getUserProfile(
        @Query("id")    sub_id :String?,
        @Query("deviceType") channel:String?

    ):Response<UserProfileResponseBody>

    /**
     * Uses the same path and id query as getUserProfile but as POST with a body, and decodes the
     * reply into the same UserProfileResponseBody type.
     */
    @Headers("isBearer: true")
    @POST("api/customers/me")
    suspend fun updateUserProfile(
        @Query("id")    sub_id :String?,
        @Body updateUserProfileBody: UpdateUserProfileBody?,
        @Query("deviceType") channel:String?

    ):Response<UserProfileResponseBody>

    /**
     * The order id goes into the path; customer, store and language travel as query values.
     */
    @Headers("isBearer: true")
    @GET("api/com/orders/{orderID}")
    suspend fun getOrderProcessResponseForWeB(
        @Path("orderID") orderId: String?,
        @Query("customerId") customerId: String?,
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("deviceType") channel:String?
    ): Response<OrderProcessedResponse>

    /**
     * Posts a DigitalCardProductCodePayload and expects a JSON array, decoded into a list of
     * DigitalCardCouponCodeResponse.
     */
    @Headers("isBearer: true")
    @POST("api/com/orders/reprint")
    suspend fun digitalCardOrderGetCode (
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Body    digitalCardProductCodePayload: DigitalCardProductCodePayload?,
        @Query("deviceType") channel:String?
    ):Response<List<DigitalCardCouponCodeResponse>>

    /**
     * Counterpart of digitalCardOrderGetCode keyed by txnid and sku as query values instead of a
     * body, returning the same list type.
     */
    @Headers("isBearer: true")
    @POST("api/orders/reprintByTxnId")
    suspend fun digitalCardOrderGetCodeOnHistory (
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("txnid") txnid: String?,
        @Query("sku") sku :String?,
        @Query("deviceType") channel:String?
    ):Response<List<DigitalCardCouponCodeResponse>>

    /**
     * The explicit Content-Type header overrides the media type the Moshi converter would give the
     * body.
     */
    @Headers("Content-Type: application/json", "isBearer: true")
    @POST("api/addresses/convertGoogleMapAddress")
    suspend fun convertGoogleMapAddress(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("deviceType") channel: String?,
        @Body  address: convertGoogleAddress?,
        @Query("locale") locale:String?
    ):Response<ConvertAddress>

    /**
     * Sends both addresses in one body and returns the updated CartModel.
     */
    @Headers("isBearer: true")
    @POST("api/com/addShippingAndBillingAddressToCart")
    suspend fun addShippingAndBillingAddressToCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("anonymousId") anonymousId: String?,
        @Body shippingBillingAdsressbody: addShippingBillingAdsressbody?,
        @Query("deviceType") channel : String?
    ): Response<CartModel>

    /**
     * Shares its parameter list and CartModel result with addBillingAddressToCart; only the path
     * differs.
     */
    @Headers("isBearer: true")
    @POST("api/com/addShippingAddressToCart")
    suspend fun addShippingAddressToCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("anonymousId") anonymousId : String?,
        @Body checkOutAddress: CheckOutAddress?,
        @Query("deviceType") channel:String?
    ):Response<CartModel>


    /**
     * Same shape as addShippingAddressToCart, aimed at the billing address path.
     */
    @Headers("isBearer: true")
    @POST("api/com/addBillingAddressToCart")
    suspend fun addBillingAddressToCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("anonymousId") anonymousId : String?,
        @Body checkOutAddress: CheckOutAddress?,
        @Query("deviceType") channel:String?
    ):Response<CartModel>

    /**
     * anonymousId, locale and deviceType are each dropped from the URL when null, so one signature
     * serves callers with or without them.
     */
    @Headers("isBearer: true")
    @POST("api/com/addToCart")
    suspend fun addToCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("anonymousId") anonymousId : String?,
        @Query("locale") locale : String?,
        @Body addToCartReqBody: AddToCartReqBody?,
        @Query("deviceType") channel:String?
    ):Response<CartModel>

    /**
     * Fetches the cart with the same store, language, anonymousId and locale queries that the
     * cart-changing calls send.
     */
    @Headers("isBearer: true")
    @GET("api/com/cart")
    suspend fun getCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("anonymousId") anonymousId : String?,
        @Query("locale") locale : String?,
        @Query("deviceType") channel:String?

    ): Response<CartModel>


    /**
     * Expects a JSON array of addresses, decoded into a list of CheckOutAddress.
     */
    @Headers("isBearer: true")
    @GET("api/customers/me/addresses")
    suspend fun getSavedAddresses(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("anonymousId") anonymousId: String?,
        @Query("deviceType") channel:String?
    ): Response<List<CheckOutAddress>>

    /**
     * Declared as POST though it sends no body, so OkHttp sends an empty request body.
     */
    @Headers("isBearer: true")
    @POST("api/com/cartOverview")
    suspend fun  cartOverviewForUserCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") locale :String?,
        @Query("anonymousId") anonymousId: String?,
        @Query("deviceType") channel:String?

    ): Response<CartModel>

    /**
     * The result type Any makes Moshi decode the JSON into maps, lists, strings, booleans and
     * doubles, so callers must cast what they read; every JSON number arrives as a Double.
     */
    @Headers("isBearer: true")
    @POST("api/com/addDiscount")
    suspend fun addDiscountToUserCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") locale :String?,
        @Query("anonymousId") anonymousId: String?,
        @Query("promocode") promocode: String?,
        @Query("deviceType") channel:String?

    ): Response<Any>

    /**
     * A DELETE carrying the promo code as a query value; the Kotlin parameter name differs from
     * the locale key it fills.
     */
    @Headers("isBearer: true")
    @DELETE("api/com/removeDiscount")
    suspend fun removeDiscountToUserCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") lang_country :String?,
        @Query("anonymousId") anonymousId: String?,
        @Query("promocode") promocode: String?,
        @Query("deviceType") channel:String?

    ): Response<Any>

    /**
     * Shares its path with addCheckoutDotComPaymentToUserCart but sends no body and no deviceType.
     */
    @Headers("isBearer: true")
    @POST("api/com/payment/addPaymentToCart")
    suspend fun addPaymentToUser(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") langCountry :String?,
        @Query("anonymousId") anonymousId: String?,
        @Query("method") paymentMethod: String?
        ): Response<CartModel>

    /**
     * cartVersion is a non-null Int, so it is always present in the URL, for example
     * cartVersion=3.
     */
    @Headers("isBearer: true")
    @POST("api/payments/cod")
    suspend fun processCodPayment(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("cartVersion") cartVersion : Int,
        @Query("locale") locale :String?,
        @Query("deviceType") channel:String?

    ):Response<CODResponse>


    /**
     * Also takes a non-null cartVersion, and decodes the reply into OrderIdResponse.
     */
    @Headers("Content-Type: application/json", "isBearer: true")
    @POST("api/payments/checkout/token")
    suspend fun paymentCheckOutDotCom(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("cartVersion") cartVersion : Int,
        @Body tokenPayload : TokenPayload?,
        @Query("deviceType") channel:String?

    ):Response<OrderIdResponse>

    /**
     * Same endpoint as addPaymentToUser, with a card request body and deviceType added.
     */
    @Headers("isBearer: true")
    @POST("api/com/payment/addPaymentToCart")
    suspend fun addCheckoutDotComPaymentToUserCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") langCountry :String?,
        @Query("anonymousId") anonymousId: String?,
        @Query("method") paymentMethod: String?,
        @Body checkoutComTokenizationResponse: cardRequest?,
        @Query("deviceType") channel:String?
    ): Response<CartModel>

    /**
     * POST without a body; the reply is a JSON array of PaymentMethod.
     */
    @Headers("isBearer: true")
    @POST("api/com/payment/getMethods")
    suspend fun getPaymentMethods(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("deviceType") channel:String?

    ): Response<List<PaymentMethod>>

    /**
     * Sends no deviceType, unlike most cart calls; deliveryTeam is dropped when null.
     */
    @Headers("isBearer: true")
    @POST("api/com/delivery/getAvailableSlots")
    suspend fun getDeliverySlots(
        @Query("store") store: String?,
        @Query("language") language :String?,
        @Query("locale") locale :String?,
        @Query("deliveryTeam") deliveryTeam:String?,
        @Query("anonymousId") anonymousId: String?

    ):Response<SlotModel>

    /**
     * Same queries as getDeliverySlots plus a SoftReserveSlot body, and the reply is the whole
     * CartModel rather than a SlotModel.
     */
    @Headers("isBearer: true")
    @POST("api/com/delivery/softReserveSlot")
    suspend fun softReserveSlot(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") locale: String?,
        @Query("deliveryTeam") deliveryTeam: String?,
        @Query("anonymousId") anonymousId: String?,
        @Body softReserveSlot: SoftReserveSlot?

    ): Response<CartModel>

    /**
     * Takes the same queries as softReserveSlot but no body, and returns the CartModel.
     */
    @Headers("isBearer: true")
    @POST("api/com/delivery/reserveSlot")
    suspend fun reserveSlot(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") locale: String?,
        @Query("deliveryTeam") deliveryTeam: String?,
        @Query("anonymousId") anonymousId: String?

    ): Response<CartModel>


    /**
     * Body-less POST returning the cart; the locale and deviceType queries go out only when
     * non-null.
     */
    @Headers("isBearer: true")
    @POST("api/com/verifyCart")
    suspend fun verifyCart(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("anonymousId") anonymousId: String?,
        @Query("locale") locale : String?,
        @Query("deviceType") channel:String?
    ): Response<CartModel>

    /**
     * GET keyed by sku whose reply is decoded into IsAddToCartPossibleModel.
     */
    @Headers("isBearer: true")
    @GET("api/com/product")
    suspend fun checkBeforeAddToCart(
        @Query("store") store: String?,
        @Query("anonymousId") anonymousId : String?,
        @Query("sku") sku: String?,
        @Query("deviceType") channel:String?
    ):Response<IsAddToCartPossibleModel>

    /**
     * Identical parameters to addWarrantyLineItem; only the path differs.
     */
    @Headers("isBearer: true")
    @POST("api/com/updateWarranty")
    suspend fun updateWarrantyLineItem(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") locale: String?,
        @Query("lineItemId") lineItemId: String?,
        @Query("anonymousId") anonymousId : String?,
        @Query("warrantyType") warrantyType : String?,
        @Query("deviceType") channel:String?

        ):Response<CartModel>

    /**
     * The line item and warranty type both travel as query values, not in a body.
     */
    @Headers("isBearer: true")
    @POST("api/com/addWarranty")
    suspend fun addWarrantyLineItem(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") locale: String?,
        @Query("lineItemId") lineItemId: String?,
        @Query("anonymousId") anonymousId : String?,
        @Query("warrantyType") warrantyType : String?,
        @Query("deviceType") channel:String?
    ):Response<CartModel>

    /**
     * Takes no warrantyType or deviceType, so only the line item and cart identity reach the
     * server.
     */
    @Headers("isBearer: true")
    @DELETE("api/com/removeWarranty")
    suspend fun removeWarrantyLineItem(
        @Query("store") store: String?,
        @Query("language") language: String?,
        @Query("locale") locale: String?,
        @Query("lineItemId") lineItemId: String?,
        @Query("anonymousId") anonymousId : String?
    ):Response<CartModel>

    /**
     * Retrofit leaves a null query value out of the URL. Calling without offset and limit
     * therefore sends neither, not "offset=null".
     */
    @Headers("isBearer: true")
    @GET("api/com/orders")
    suspend fun getOrderHistory(
        @Query("store") store:String?,
        @Query("language") language:String?,
        @Query("offset") offset:Int? = null,
        @Query("limit") limit : Int ? =null,
        @Query("deviceType") channel :String?
    ):Response<OrderHistoryModel>



    /**
     * One string carries all SKUs, so the caller must join them with commas beforehand; the value
     * is URL-encoded, commas included.
     */
    @GET("api/com/availableWarranties")
    suspend fun availableWarrantiesOnCart(
        @Query("skus") comma_separated_skus:String?,
        @Query("store") store:String?,
        @Query("language") language:String?,
        @Query("anonymousId") anonymousId: String?,
        @Query("deviceType") channel :String?

    ):Response<List<AvailableWarrantiesModel>>

    /**
     * Latitude and longitude are passed as strings, so their text format is whatever the caller
     * produces.
     */
    @Headers("isBearer: false")
    @GET("api/com/inventory/stores")
    suspend fun getPickupStore(
            @Query("sku") sku :String?,
            @Query("language") language: String?,
            @Query("latitude") latitude: String?,
            @Query("longitude") longitude :String?,
            @Query("store") store :String?,
            @Query("deviceType") channel:String?

    ):Response<List<PickupStore>>
    /**
     * A DELETE keyed by line item that returns the updated cart.
     */
    @Headers("isBearer: true")
    @DELETE("api/com/inventory/removeStore")
    suspend fun removePickupStore(
        @Query("store") store: String?,
        @Query("lineItemId") lineItemId: String?,
        @Query("anonymousId") anonymousId:String?,
        @Query("deviceType") channel :String?

    ):Response<CartModel>

    /**
     * Sends the chosen store in a CartClickAndCollectOption body alongside the line item query.
     */
    @Headers("isBearer: true")
    @POST("api/com/inventory/updateStore")
    suspend fun updatePickupStore(
        @Query("store") store: String?,
        @Query("language") language :String?,
        @Query("lineItemId") lineItemId :String?,
        @Query("anonymousId") anonymousId: String?,
        @Body cartClickAndCollectOption: CartClickAndCollectOption?,
        @Query("deviceType") channel :String?
    ):Response<CartModel>

    /**
     * Sends both "language" and "locale".
     */
    @Headers("isBearer: true")
    @POST("api/com/updateShippingMethod")
    suspend fun updateShippingMethod(
        @Query("store") store :String?,
        @Query("language") language:String?,
        @Query("locale") locale :String?,
        @Query("anonymousId") anonymousId:String?,
        @Body shippingMethodBody: ShippingMethodBody?

    ):Response<CartModel>

    /**
     * Sends the quantity change in an UpdateCartQuantityBody and returns the updated CartModel.
     */
    @Headers("isBearer: true")
    @POST("api/com/updateQuantity")
    suspend fun updateCartQuantity(
        @Query("store") store :String?,
        @Query("language") language : String?,
        @Query("anonymousId") anonymousId:String?,
        @Body updateCartQuantityBody: UpdateCartQuantityBody?,
        @Query("deviceType") channel :String?

    ):Response<CartModel>

    /**
     * Both create overloads share the same logged-in versus logged-out branching and differ only
     * in where the base URL comes from.
     */
    companion object{
        // An empty baseurl falls back to the app's configured API base URL, so an empty string
        // means use the default.
        fun create(context: Context, activity: Activity, baseurl :String): ApiService {
        val xciteApp = context.applicationContext as XciteApp
        // Read once here; a service built while logged out keeps its client after a later login,
        // so callers must call create again to change it.
        val isUserLoggedIn = xciteApp.isLoggedIn()

        var baseUrl =  baseurl
        if (baseUrl.isEmpty()){
            baseUrl = xciteApp.getApiBaseURL()
        }
            Log.d("baseurl",baseUrl)

        // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection,
        // honoring constructor defaults and nullability.
        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // Logged-in users get the base client. Logged-out users get a copy of it with one more
        // logger, which logs nothing.
        if (isUserLoggedIn){
            // The main executor applies only to callbacks of enqueued Call results such as
            // checkUser.
            return Retrofit.Builder()
                .client(okhttpClient(context))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .baseUrl(baseUrl)
                .build()
                .create(ApiService::class.java)
        } else {
            // newBuilder copies the base client's authenticator and interceptors, so the added
            // logger runs after AuthInterceptor and the existing logger.
            val clientBuilder = okhttpClient(context).newBuilder()
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            clientBuilder.addInterceptor(loggingInterceptor)
            return  Retrofit.Builder()
                .client(clientBuilder.build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .baseUrl(baseUrl)
                .build()
                .create(ApiService::class.java)
            }
        }

        // Unlike the other overload, this one reads the base URL from the app first and falls back
        // to ServerSettings.url only when that value is null or empty.
        fun create(context: Context, activity: Activity): ApiService {
            val xciteApp = context.applicationContext as XciteApp
            val isUserLoggedIn = xciteApp.isLoggedIn()

            var baseUrl = xciteApp.getApiBaseURL()
            // Only a null or empty URL triggers the fallback; one that lacks a trailing slash is
            // passed unchanged and is rejected by Retrofit.
            if (baseUrl.isNullOrEmpty()) {
                baseUrl = ServerSettings.url("https://www.shop.example/")
            }
            Log.d("baseurl",baseUrl)

            val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            // Logged-in users get the base client. Logged-out users get a copy of it with one more
            // logger, which logs nothing.
            if (isUserLoggedIn){
                return  Retrofit.Builder()
                    .client(okhttpClient(context))
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
                    .baseUrl(baseUrl)
                    .build()
                    .create(ApiService::class.java)
            } else {
                // Same copied client plus one extra logger as in the other overload.
                val clientBuilder = okhttpClient(context).newBuilder()
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                clientBuilder.addInterceptor(loggingInterceptor)
                return  Retrofit.Builder()
                    .client(clientBuilder.build())
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
                    .baseUrl(baseUrl)
                    .build()
                    .create(ApiService::class.java)
            }
        }

        // Builds a new client on every call, so each service from create has its own OkHttp
        // instance.
        private fun okhttpClient(context: Context):OkHttpClient{
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            // OkHttp consults the authenticator after a 401 response, while application
            // interceptors run in the order added, so AuthInterceptor sees each request before the
            // logger.
            return OkHttpClient.Builder()
                .authenticator(AccessTokenAuthenticator(context))
                .addInterceptor(AuthInterceptor(context))
                .addInterceptor(loggingInterceptor)
                .build()
        }
    }
}
