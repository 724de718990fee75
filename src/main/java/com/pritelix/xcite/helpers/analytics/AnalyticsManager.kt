/*
 * Fans each shopping and account event out to several analytics SDKs: Firebase, AppsFlyer,
 * Facebook App Events, MoEngage and Algolia Insights, with logEvent also reaching App Center. Most
 * product, cart and checkout methods build item Bundles and send the same Firebase event name
 * twice, with "Is_UA" set to "Yes" and then "No". They then call the other SDKs in a fixed order.
 * Store, currency, user and Algolia settings come from the XciteApp passed in, while the search
 * index is read from the static MainActivity.appState. The shared appState.queryID picks between
 * after-search and plain Algolia events, and only the two purchase methods reset it.
 */
package com.pritelix.xcite.helpers.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.algolia.search.client.ClientInsights
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.UserToken
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.appcenter.analytics.Analytics
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.OrderSummary.LineItems
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.data.home.Products
import com.pritelix.xcite.data.pdp.Product
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderItem
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductData
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.CheckoutData
import com.pritelix.xcite.presentation.activities.MainActivity
import timber.log.Timber

// Sends product and personalisation events to the analytics services.
class AnalyticsManager constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    /**
     * Sends one event to both Firebase and App Center with the same name and parameters. Firebase
     * goes first and its failures are swallowed inside logFirebaseEvent, so App Center is still
     * called; nothing here catches an App Center failure.
     */
    fun logEvent(eventName: String, params: Bundle) {
        logFirebaseEvent(eventName, params)
        logAppCenterEvent(eventName, params)
    }


    /**
     * App Center's trackEvent takes a map of string to string, so every Bundle value is turned
     * into text with toString. A Double 12.5 becomes "12.5", a null entry becomes "null", and a
     * nested Bundle becomes one string rather than separate keys.
     */
    private fun logAppCenterEvent(eventName: String, params: Bundle) {
        val map = HashMap<String, String>()

        for (key in params.keySet()) {
            val value = params[key].toString()
            map[key] = value
        }
        Analytics.trackEvent(eventName, map)

    }

    /**
     * The only place where the injected FirebaseAnalytics instance is used. Any exception is
     * printed and dropped, so a Firebase failure never stops the SDK calls that follow it in the
     * callers.
     */
    private fun logFirebaseEvent(eventName: String, params: Bundle) {
        try {
            firebaseAnalytics.logEvent(eventName, params)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
    /**
     * Firebase-only route used by the product, list, promotion, cart, checkout-step and purchase
     * methods; unlike logEvent it does not reach App Center. The login, sign-up and logout methods
     * bypass it and call FirebaseAnalytics.getInstance directly.
     */
    fun logEcommerce(
        eventName: String,
        params: Bundle
    ) {
        try {
            logFirebaseEvent(eventName, params)
        } catch (e: Exception) {
            Timber.tag("TokenException").d(e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Records a product page view. Inside one try the steps run in this order: item Bundle, two
     * view_item events, AppsFlyer af_content_view, Facebook fb_mobile_content_view, MoEngage
     * productPageView plus user attributes, then Algolia click and view events. An exception at
     * any step is logged, and every later step is skipped, while the calls already made stay sent.
     * The sku argument feeds only Facebook; the other trackers use productData.sku. The currency
     * argument feeds only Firebase; AppsFlyer, Facebook and MoEngage use appState.currency_unit.
     */
    suspend fun logProductDetailEvent(
        context: Context?,
        sku: String?,
        productData: Product,
        userId: String?,
        currency: String?,
        productCategory: String?,
        objectID: String?,
        appState: XciteApp,
        slug: String?,
    ) {

        try {
            val bundle = Bundle()
            // The page URL goes only to MoEngage as pageURL. An empty or null slug gives "",
            // otherwise the base URL, the slug and "/p" are joined, so slug "phone-x" gives
            // webViewBaseURL followed by "phone-x/p".
            val productDetailUrl: String = if (slug.isNullOrEmpty()) {
                ""
            } else {
                val url = appState.webViewBaseURL + slug + "/p"
                Log.d("pageurl", url)
                url
            }

            val pname = productData.name
            // A missing price object or value gives 0.0, so every tracker below receives a number
            // rather than null.
            val price = productData.price?.value ?: 0.0
            // Long names are shortened for the item bundle only
            val itemName = if (pname!!.length > 100) truncateProductName(pname) else pname
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productData.sku)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productCategory)
            // A null or empty brand is sent as "" rather than left out.
            bundle.putString(
                FirebaseAnalytics.Param.ITEM_BRAND,
                if (productData.brand.isNullOrEmpty()) "" else productData.brand
            )
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)


            // The first view_item nests the item Bundle under ITEMS and adds "product_detail" and
            // "Is_UA" set to "Yes", but it carries no top-level currency or value. user_id is
            // added only when userId is non-null, so anonymous views omit the key.
            logEcommerce(
                FirebaseAnalytics.Event.VIEW_ITEM,
                Bundle().apply {
                    putBundle(FirebaseAnalytics.Param.ITEMS, bundle)
                    putString("manual_screen_name", "PDP - ${productData.sku} - ${productData.name}")
                    putString("product_detail", "Yes")
                    putString("Is_UA", "Yes")
                    if (userId != null) {
                        putString("user_id", userId)
                    }
                    putString("screen_name","PDP - ${productData.sku} - ${productData.name}")
                    putString("screen_class","ProductDetailsViewModel")

                }
            )
            // The second view_item reuses the same item Bundle and adds top-level currency and
            // value (the item price), with "Is_UA" set to "No". Its screen name and class match
            // the first event.
            logEcommerce(
                FirebaseAnalytics.Event.VIEW_ITEM,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.CURRENCY, currency)
                    putDouble(FirebaseAnalytics.Param.VALUE, price)
                    putBundle(FirebaseAnalytics.Param.ITEMS, bundle)
                    putString(
                        "manual_screen_name",
                        "PDP - ${productData.sku} - ${productData.name}"
                    )
                    putString("Is_UA", "No")
                    if (userId != null) {
                        putString("user_id", userId)
                    }
                    putString("screen_name","PDP - ${productData.sku} - ${productData.name}")
                    putString("screen_class","ProductDetailsViewModel")

                }
            )

            // AppsFlyer takes a plain map. The currency here is appState.currency_unit, which can
            // differ from the currency argument used in the Firebase events.
            val eventValue: MutableMap<String, Any?> = HashMap<String, Any?>()

            eventValue["af_content_type"] = "Product"
            eventValue["af_content_id"] = productData.sku
            eventValue["af_price"] = price
            eventValue["af_currency"] = appState.currency_unit
            eventValue["af_description"] = "Product Viewed"

            AppsFlyerLib.getInstance().logEvent(context, "af_content_view", eventValue)

            // context!! throws when context is null. By that point both Firebase events and the
            // AppsFlyer call have been made; the throw is caught below, so Facebook, MoEngage and
            // Algolia are skipped.
            val logger = AppEventsLogger.newLogger(context!!)
            val params = Bundle()
            // The Facebook content id is the sku argument, not productData.sku.
            params.putString("fb_content_id", sku)
            params.putString("fb_content_type", "Product")
            params.putString("fb_currency", appState.currency_unit)
            logger.logEvent("fb_mobile_content_view", price, params)


            // totalCartPrice is just this product's price. websiteName is "Kuwait" only when
            // storeId is "1" or "5"; "3" or null gives "Saudi_Arabia". media?.get(0) gives null
            // when media is null, but it throws IndexOutOfBoundsException on an empty list, and
            // the catch then skips MoEngage and Algolia.
            val properties =
                Properties().addAttribute("productSKU", productData.sku)
                    .addAttribute("storeId", appState.storeId)
                    .addAttribute("storeName", appState.savedStore)
                    .addAttribute("stockStatus", true)
                    .addAttribute("productPrice", price)
                    .addAttribute("totalCartPrice", price)
                    .addAttribute("websiteId", appState.savedStore)
                    .addAttribute(
                        "websiteName",
                        if (appState.storeId != "1" && appState.storeId != "5") "Saudi_Arabia" else "Kuwait"
                    )
                    .addAttribute("pageURL", productDetailUrl)
                    .addAttribute("customerEmail", appState.userEmail)
                    .addAttribute("productCategory", productCategory)
                    .addAttribute("currency", appState.currency_unit)
                    .addAttribute("productName", pname)
                    .addAttribute("productId", productData.magentoProductId)
                    .addAttribute("imageUrl", productData.media?.get(0)?.src)
            // Identity calls follow the event. userEmail.toString() sends the text "null" when no
            // email is set. userId!!, storeId!! and savedStore!! throw on null after trackEvent
            // has already run, which skips the remaining attributes and all Algolia events.
            // MobileNumber, Nationality and City are always written as empty strings.
            MoEAnalyticsHelper.trackEvent(context, "productPageView", properties)
            MoEAnalyticsHelper.setUniqueId(context, appState.userEmail.toString())
            MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
            MoEAnalyticsHelper.setFirstName(context, appState.firstName)
            MoEAnalyticsHelper.setLastName(context, appState.lastName)
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")


            // The Algolia user token is the stored user token when the user is logged in and that
            // token is non-empty, otherwise anonymousId. A logged-in user with an empty token is
            // therefore tracked as anonymous.
            val usertoken: String = if (appState.isLoggedIn && !appState.usertoken.isNullOrEmpty()) {
                appState.usertoken!!
            } else {
                appState.anonymousId
            }
            // A new insights client is built from appState's Algolia application id and key on
            // every call; nothing is cached between calls.
            val insights = ClientInsights(
                applicationID = ApplicationID(appState.ALGOLIA_applicationID),
                apiKey = APIKey(appState.ALGOLIA_apiKey)
            )
            // The index name comes from the static MainActivity.appState, not the appState
            // argument. A non-empty queryID sends the click as after-search with the position
            // fixed at 1; otherwise a plain click is sent. The view event is sent in both cases.
            // objectID.toString() turns a null objectID into the text "null".
            insights.User(userToken = UserToken(usertoken)).apply {
                val indexName =
                    IndexName(raw = MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED))
                val eventName = EventName("Viewed Item from Personalization")
                if (appState!!.queryID.length > 0) {
                    clickedObjectIDsAfterSearch(
                        indexName = indexName,
                        eventName = EventName("Clicked item from personalization"),
                        queryID = QueryID(raw = appState!!.queryID),
                        objectIDs = listOf(ObjectID(raw = objectID.toString())),
                        positions = listOf(1)
                    )
                } else {
                    clickedObjectIDs(
                        indexName = indexName,
                        eventName = EventName("Clicked item from personalization"),
                        objectIDs = listOf(ObjectID(raw = objectID.toString()))
                    )
                }
                viewedObjectIDs(
                    indexName = indexName,
                    eventName = eventName,
                    objectIDs = listOf(ObjectID(raw = objectID.toString()))
                )
            }
        } catch (e: Exception) {
            // Logs the message at info level under this tag, with a null message logged as "null",
            // and also prints the stack trace.
            Timber.tag("logProductDetailEvent").i(e.message.toString())
            e.printStackTrace()

        }
    }

  


    /**
     * ProductData variant of the product view, with the same order of trackers. It reads
     * priceDouble, uses appState.currency_unit for every tracker including Firebase, and sends ""
     * for MoEngage pageURL and productCategory. Algolia gets userId as the user token instead of a
     * choice between the stored token and anonymousId. Any exception skips the remaining steps and
     * is logged under the same tag as the other product view method.
     */
    suspend fun logMagentoProductDetailEvent(
        context: Context?, sku: String?, productData: ProductData, userId: String?, objectID: String?,
        appState: XciteApp
    ) {
        try {
            val GA4Bundle = Bundle()
            val productName = productData.name
            // A missing priceDouble becomes 0.0, and that value is used for the Firebase price and
            // value, AppsFlyer, Facebook and MoEngage alike.
            val productPrice = productData.priceDouble ?: 0.0

            // Truncate the product name when it is longer than 100 characters
            val truncatedProductName = if (productName?.length!! > 100) {
                // Reached only for names over 100 characters. The productName?.length!! test above
                // throws for a null name before any event is sent, and the catch then skips
                // everything.
                truncateProductName(productName)
            } else {
                productName
            }

            // GA4 parameters
            GA4Bundle.putString("item_id", productData.sku)
            GA4Bundle.putString("item_name", truncatedProductName)
            // A null or empty brand becomes "".
            GA4Bundle.putString(
                "item_brand",
                productData.brand.let { if (!it.isNullOrEmpty()) productData.brand else "" })
            // Price and currency are stored per item; the second event below also repeats them at
            // the top level.
            GA4Bundle.putDouble("price", productPrice)
            GA4Bundle.putString("currency", appState.currency_unit)

            // GA4 main parameters
            val GA4param = Bundle().apply {
                // The same item Bundle is nested in both view_item events. This first one sets
                // "Is_UA" and "product_detail" to "Yes", and user_id appears only for a non-null
                // userId.
                putBundle("items", GA4Bundle)
                putString("manual_screen_name", "PDP - ${productData.sku} - ${productData.name}")
                putString("product_detail", "Yes")
                putString("Is_UA", "Yes")
                userId?.let { putString("user_id", it) }
                putString("screen_name", "PDP - ${productData.sku} - ${productData.name}")
                putString("screen_class", "ProductDetailsViewModel")
            }
            logEcommerce("view_item", GA4param)

            // GA4 parameters WITHOUT UA
            val GA4paramContinuous = Bundle().apply {
                // The second view_item adds top-level currency and a value equal to the item
                // price, with "Is_UA" set to "No".
                putBundle("items", GA4Bundle)
                putString("currency", appState.currency_unit)
                putDouble("value", productPrice)
                putString(
                    "manual_screen_name",
                    "PDP - ${productData.sku} - ${productData.name}"
                )
                putString("Is_UA", "No")
                userId?.let { putString("user_id", it) }
                putString("screen_name", "PDP - ${productData.sku} - ${productData.name}")
                putString("screen_class", "ProductDetailsViewModel")
            }
            logEcommerce("view_item", GA4paramContinuous)

            // AppsFlyer parameters
            val AFparam = HashMap<String, Any>().apply {
                // The map's value type is non-null Any, so sku!! is required. A null sku throws
                // after both Firebase events were sent, which skips AppsFlyer and everything after
                // it.
                put("af_content_type", "Product")
                put("af_content_id", productData.sku!!)
                put("af_price", productPrice)
                put("af_currency", appState.currency_unit)
                put("af_description", "Product Viewed")
            }
            AppsFlyerLib.getInstance().logEvent(context, "af_content_view", AFparam)

            // FB parameters
            val fbLogger = AppEventsLogger.newLogger(context!!)
            // The Facebook content id is the sku argument. The logger above needs context!!, which
            // throws on null and skips Facebook, MoEngage and Algolia.
            val fbParams = Bundle().apply {
                putString("fb_content_id", sku)
                putString("fb_content_type", "Product")
                putString("fb_currency", appState.currency_unit)
            }
            fbLogger.logEvent("fb_mobile_content_view", productPrice, fbParams)

            //MoeEngage
            val MoeProperties = Properties()
                .addAttribute("productSKU", productData.sku)
                .addAttribute("storeId", appState.storeId)
                .addAttribute("storeName", appState.savedStore)
                .addAttribute("stockStatus", true)
                .addAttribute("productPrice", productPrice)
                .addAttribute("totalCartPrice", productPrice)
                .addAttribute("websiteId", appState.savedStore)
                .addAttribute(
                    "websiteName",
                    if (appState.storeId == "1" || appState.storeId == "5") "Kuwait" else "Saudi_Arabia"
                )
                .addAttribute("pageURL", "")
                .addAttribute("customerEmail", appState.userEmail)
                .addAttribute("productCategory", "")
                .addAttribute("currency", appState.currency_unit)

                .addAttribute("productName", productName)
                .addAttribute("productId", productData.productId)
                .addAttribute("imageUrl", productData.mainImage?.list?.first())

            // "${appState.userEmail}" turns a null email into "null". The imageUrl in the
            // properties above uses list?.first(), which throws NoSuchElementException on an empty
            // image list, so these MoEngage calls and Algolia would be skipped.
            MoEAnalyticsHelper.trackEvent(context, "productPageView", MoeProperties)
            MoEAnalyticsHelper.setUniqueId(context, "${appState.userEmail}")
            MoEAnalyticsHelper.setEmailId(context, "${appState.userEmail}")
            MoEAnalyticsHelper.setFirstName(context, appState.firstName)
            MoEAnalyticsHelper.setLastName(context, appState.lastName)
            // userId!! throws on null here. It also smart-casts userId to non-null for the rest of
            // the method, which is what lets UserToken(userId) below accept it.
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "CustomerId",
                userId!!
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "StoreId",
                appState.storeId!!
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "StoreName",
                appState.savedStore!!
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "MobileNumber", ""
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "Nationality", ""
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "City", ""
            )
            //ALGOLIA
            val algoliaClient=
                ClientInsights(
                    applicationID = ApplicationID(appState.ALGOLIA_applicationID),
                    apiKey = APIKey(appState.ALGOLIA_apiKey)
                )

            // The Algolia user token is userId itself. Because of the earlier userId!!, a null
            // never reaches this line.
            val algoliaInsights = algoliaClient.User(UserToken(userId))
            val itemscatInnerIndex = IndexName(
                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED)
            )

            // Both branches send the same view event; only the click differs. A non-empty queryID
            // ties the click to that search with position 1; otherwise a plain click is sent.
            if(appState.queryID.isNotEmpty()){
                algoliaInsights.clickedObjectIDsAfterSearch(
                    itemscatInnerIndex, EventName("Clicked item from personalization"),
                    QueryID(appState.queryID), listOf(ObjectID(objectID.toString())), listOf(1))
                algoliaInsights.viewedObjectIDs(itemscatInnerIndex,
                    EventName("Viewed Item from Personalization"),
                    listOf(ObjectID(objectID.toString())),)
            } else{
                algoliaInsights.clickedObjectIDs(itemscatInnerIndex,
                    EventName("Clicked item from personalization"),
                    listOf(ObjectID(objectID.toString())),)
                algoliaInsights.viewedObjectIDs(itemscatInnerIndex,
                    EventName("Viewed Item from Personalization"),
                    listOf(ObjectID(objectID.toString())),)
            }
        } catch (e: Exception) {
            Timber.tag("logProductDetailEvent").i(e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Records a logout in Firebase and MoEngage. Firebase is reached through
     * FirebaseAnalytics.getInstance(context) rather than the injected instance, so logEcommerce is
     * not used. Any exception, such as a null storeId or savedStore, ends the method and is logged
     * with Log.d under "Ex".
     */
    fun logoutSuccess(
        context: Context,
        userId: String?,
        userEmail: String,
        firstName: String,
        lastName: String,
        appState: XciteApp
    ) {
        try {
            // customerID, user_id and user_type all receive the same userId value, and a null
            // userId is stored as a null string entry.
            val GABundle = Bundle().apply {
                putString("customerID", userId)
                putString("user_id", userId)
                putString("e_category", "account_interactions")
                putString("e_action", "logout_success")
                putString("e_label", "")
                putString("screen_type", "MyAccount")
                putString("previous_screen_name", "MyAccount")
                putString("screen_name", "MyAccount")
                putString("user_type", userId)
            }
            // The user id is set before the event, so log_out is recorded against that id.
            FirebaseAnalytics.getInstance(context).setUserId(userId)
            FirebaseAnalytics.getInstance(context).logEvent("log_out", GABundle)

            // isloggedOut is always true. customerId uses "$userId", so a null id becomes "null".
            // websiteId here is the storeId, while the product events use savedStore for
            // websiteId.
            val MoeParams = Properties()
                .addAttribute("isloggedOut", true)
                .addAttribute("storeId", appState.storeId)
                .addAttribute("storeName", appState.savedStore)
                .addAttribute("customerEmail", userEmail)
                .addAttribute("customerId", "$userId")
                .addAttribute(
                    "websiteName",
                    if (appState.storeId == "1" || appState.storeId == "5") "Kuwait" else "Saudi_Arabia"
                )
                .addAttribute("websiteId", appState.storeId)

            MoEAnalyticsHelper.trackEvent(context, "logout", MoeParams)

            // setUniqueId keys the MoEngage profile by the userEmail argument, and the names come
            // from the arguments rather than from appState.
            MoEAnalyticsHelper.setUniqueId(context, userEmail)
            MoEAnalyticsHelper.setEmailId(context, userEmail)
            MoEAnalyticsHelper.setFirstName(context, firstName)
            MoEAnalyticsHelper.setLastName(context, lastName)
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "CustomerId", "$userId"
            )
            // storeId!! and savedStore!! throw on null; the catch then skips the MobileNumber,
            // Nationality and City attributes.
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "StoreId", appState.storeId!!
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "StoreName", appState.savedStore!!
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "MobileNumber", ""
            )

            MoEAnalyticsHelper.setUserAttribute(
                context,
                "Nationality", ""
            )
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "City", ""
            )
        } catch (e: Exception) {
            Log.d("Ex", "$e")
        }
    }

    /**
     * Logs a sign-up success event for Firebase and MoEngage.
     *
     * @param context The application context.
     * @param userId The user ID.
     * @param userEmail The user's email.
     * @param firstName The user's first name.
     * @param lastName The user's last name.
     * @param dob The user's date of birth.
     * @param nationality The user's nationality.
     * @param gender The user's gender.
     */
    fun signupSuccessEvent(
        context: Context,
        userId: String?,
        userEmail: String,
        firstName: String,
        lastName: String,
        appState: XciteApp,
        dob: String,
        nationality: String,
        gender: String,
    ) {
        // Follows the same Firebase pattern as login: setUserId, then logEvent on the
        // FirebaseAnalytics singleton. The nationality, gender and dob arguments go only into the
        // customerRegistration properties, and the Nationality user attribute below is written as
        // "". isNewsletterSubscribed is always true, and registerdAt and mobile are always "".
        try {
            val analyticsEvent = "sign_up"
            // e_category "new_account" and e_action "sign_up_successful" mark the sign-up.
            // screen_type and previous_screen_name are empty strings.
            val params = Bundle().apply {
                putString("customerID", userId)
                putString("user_id", userId)
                putString("e_category", "new_account")
                putString("e_action", "sign_up_successful")
                putString("e_label", "")
                putString("screen_type", "")
                putString("previous_screen_name", "")
                putString("screen_name", "sign-up")
                putString("user_type", userId)
            }

            // Log signup success event for Firebase Analytics
            FirebaseAnalytics.getInstance(context).setUserId(userId)
            FirebaseAnalytics.getInstance(context).logEvent(analyticsEvent, params)

            // Log signup success event for MoEngage Analytics
            val prop = Properties()
            // customerId uses userId.toString(), so a null id is sent as "null". websiteName
            // follows the storeId rule: "1" and "5" give "Kuwait", anything else gives
            // "Saudi_Arabia".
            prop.addAttribute("storeId", appState.storeId)
                .addAttribute("storeName", appState.savedStore)
                .addAttribute("customerEmail", userEmail)
                .addAttribute(
                    "websiteName",
                    if (appState.storeId == "1" || appState.storeId == "5") "Kuwait" else "Saudi_Arabia"
                )
                .addAttribute("websiteId", appState.storeId)
                .addAttribute("registerdAt", "")
                .addAttribute("isNewsletterSubscribed", true)
                .addAttribute("firstName", firstName)
                .addAttribute("lastName", lastName)
                .addAttribute("mobile", "")
                .addAttribute("nationality", nationality)
                .addAttribute("gender", gender)
                .addAttribute("dateOfBirth", dob)
                .addAttribute("customerId", userId.toString())
            //If a user signs up successfully, log the custom event to MoEngage
            MoEAnalyticsHelper.trackEvent(context, "customerRegistration", prop)
            MoEAnalyticsHelper.setUniqueId(context, userEmail)
            MoEAnalyticsHelper.setEmailId(context, userEmail)
            MoEAnalyticsHelper.setFirstName(context, firstName)
            MoEAnalyticsHelper.setLastName(context, lastName)
            // userId.toString() does not throw for a null id, unlike the userId!! used in the
            // product methods. storeId!! and savedStore!! still throw, and the catch below handles
            // them.
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId.toString())
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")

        } catch (e: Exception) {
            // Failures here are logged under the "logProductDetailEvent" tag, which the product
            // view and login methods also use, so the tag alone does not tell which method failed.
            Timber.tag("logProductDetailEvent").i(e.message.toString())
            e.printStackTrace()
        }
    }


    /**
     * Logs a login success event for Firebase and MoEngage.
     *
     * @param context The application context.
     * @param userId The user ID.
     * @param isFromCheckoutScreen Whether the login was from the checkout screen.
     * @param userEmail The user's email.
     * @param firstName The user's first name.
     * @param lastName The user's last name.
     */
    fun loginSuccessEvent(
        context: Context,
        userId: String?,
        isFromCheckoutScreen: Boolean,
        userEmail: String,
        firstName: String,
        lastName: String,
        appState: XciteApp
    ) {
        // Logs a login to Firebase and MoEngage, both under the name "login". isFromCheckoutScreen
        // reaches only the Firebase bundle. Errors are logged under the same tag as the product
        // methods.
        try {

            val analyticsEvent = "login"
            val params = Bundle().apply {
                putString("customerID", userId)
                putString("user_id", userId)
                // Stored as a boolean, while every other parameter in this bundle is a string.
                putBoolean("isFromCheckoutScreen", isFromCheckoutScreen)
                putString("e_category", "account_interactions")
                putString("e_action", "login_success")
                putString("e_label", "")
                putString("screen_type", "Login")
                putString("previous_screen_name", "Login")
                putString("screen_name", "Login")
                putString("user_type", userId)
            }

            // Log login success event for Firebase Analytics
            FirebaseAnalytics.getInstance(context).setUserId(userId)
            FirebaseAnalytics.getInstance(context).logEvent(analyticsEvent, params)

            // Log login success event for MoEngage Analytics
            val prop = Properties()
            // customerLoggedIn is always true, customerId becomes the text "null" for a null
            // userId, and websiteId carries the storeId.
            prop.addAttribute("customerLoggedIn", true)
                .addAttribute("storeId", appState.storeId)
                .addAttribute("storeName", appState.savedStore)
                .addAttribute("customerEmail", userEmail)
                .addAttribute("customerId", userId.toString())
                .addAttribute(
                    "websiteName",
                    if (appState.storeId == "1" || appState.storeId == "5") "Kuwait" else "Saudi_Arabia"
                )
                .addAttribute("websiteId", appState.storeId)
            MoEAnalyticsHelper.trackEvent(context, "login", prop)
            MoEAnalyticsHelper.setUniqueId(context, userEmail)
            MoEAnalyticsHelper.setEmailId(context, userEmail)
            MoEAnalyticsHelper.setFirstName(context, firstName)
            MoEAnalyticsHelper.setLastName(context, lastName)
            // userId.toString() never throws. storeId!! and savedStore!! do throw on null, and the
            // catch then skips the remaining attributes.
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId.toString())
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")

        } catch (e: Exception) {
            Timber.tag("logProductDetailEvent").i(e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Cuts a name to exactly 100 characters, and null or empty gives "". substring(0, 100) throws
     * StringIndexOutOfBoundsException for shorter non-empty input, so every caller in this class
     * first checks that the length is greater than 100. Example: a 140-character name returns its
     * first 100 characters.
     */
    private fun truncateProductName(productName: String?): String {
        return if (productName.isNullOrEmpty()) {
            ""
        } else {
            val maxLength = 100
            productName.substring(0, maxLength)
        }
    }

    /**
     * Records an add-to-cart using the updated cart response. The added line is found by sku and
     * sent as one Firebase item in two add_to_cart events. It then goes to AppsFlyer, Facebook,
     * MoEngage addToCart (with the cart total) and Algolia. Everything runs in one try; an
     * exception skips the remaining steps and only its message is logged, with no stack trace.
     */
    suspend fun logAddToCartEvent(
        context: Context,
        sku: String,
        response: CartModel?,
        userId: String?,
        appState: XciteApp,
        screenName: String?="",
        slug: String?
    ) {
        try {
            // An empty slug gives "". A slug containing "/p" has its first character dropped
            // before the base URL is prepended, so "/phone-x/p" gives the base plus "phone-x/p".
            // Otherwise "/p" is appended, so "phone-x" gives the base plus "phone-x/p".
            var pageUrl: String = ""
            if(!slug.isNullOrEmpty()){
                if(slug.contains("/p")){
                    pageUrl = appState.webViewBaseURL + slug.drop(1)
                    Log.d("pageurl", pageUrl)
                }
                else
                {
                    pageUrl = appState.webViewBaseURL + slug + "/p"
                    Log.d("pageurl1", pageUrl)
                }

            }
            val itemBundles = ArrayList<Bundle>()
            // cartPrice stays nullable and is sent only to MoEngage, as totalCartPrice.
            val cartPrice = response?.totalPrice
            // Throws NoSuchElementException when the SKU is not in the cart; caught below
            val item = response?.items?.first { it.sku == sku }!!
            var productName = ""
            // item.name!! throws for a null name before any event. Names over 100 characters are
            // cut for every Firebase field and screen name, while MoEngage gets item.name in full.
            if(item.name!!.length>100)
                productName = truncateProductName(item.name) ?: ""
            else
                productName = item.name ?: ""
            val price = item.price?.value ?: 0.0
            // The category joins three levels with dashes, and a null level appears as the text
            // "null": levels "Mobiles", "Apple" and null give "Mobiles-Apple-null".
            val catName = "${item.mc1}-${item.mc2}-${item.mc3}"
            // Quantity is always 1, whatever the cart line holds, and price falls back to 0.0.
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, item.sku)
                putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, catName)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.colour)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand)
                putDouble(FirebaseAnalytics.Param.PRICE, price)
                putString(FirebaseAnalytics.Param.CURRENCY, appState.currency_unit)
                putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            }
            itemBundles.add(bundle)
            // ITEMS is a one-element list of Bundles here, while the product view events nest a
            // single Bundle. screenName is the caller's value (default ""), and user_id is omitted
            // for anonymous users.
            val uABundle = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
                putString("screenName", screenName)
                putString("Is_UA", "Yes")
                putString(FirebaseAnalytics.Param.CURRENCY, appState.currency_unit)
                putString("screen_name", "Add_To_Cart_$productName")
                putString("screen_class", "ProductDetailsViewModel")
                if (userId != null) putString("user_id", userId)
            }
            logEcommerce(FirebaseAnalytics.Event.ADD_TO_CART, uABundle)
            // The second add_to_cart sets "Is_UA" to "No" and adds manual_screen_name built from
            // the possibly cut name, for example "Add_To_Cart_Phone X".
            val gA4Bundle = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
                putString("Is_UA", "No")
                putString("manual_screen_name", "Add_To_Cart_$productName")
                putString("screen_name", "Add_To_Cart_$productName")
                putString("screen_class", "ProductDetailsViewModel")
                putString(FirebaseAnalytics.Param.CURRENCY, appState.currency_unit)
                if (userId != null) putString("user_id", userId)
            }
            logEcommerce(FirebaseAnalytics.Event.ADD_TO_CART, gA4Bundle)


            // The AppsFlyer content id is the matched line's sku as text, and the quantity is
            // fixed at 1.
            val eventParams = HashMap<String, Any?>()
            eventParams["af_content_type"] = "Product"
            eventParams["af_content_id"] = item.sku.toString()
            eventParams["af_price"] = price
            eventParams["af_currency"] = appState.currency_unit
            eventParams["af_quantity"] = 1
            eventParams["af_description"] = "Added to cart"
            AppsFlyerLib.getInstance().logEvent(context, "af_add_to_cart", eventParams)
            // Facebook uses the SDK's standard added-to-cart event name and parameter constants,
            // with the line price as the value to sum. The content id is the sku argument.
            val facebookLogger = AppEventsLogger.newLogger(context)
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, appState.currency_unit)
            facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, parameters)

            // Log add-to-cart event for MoEngage Analytics
            val prop = Properties()
            // productSKU is the sku argument, totalCartPrice is the response's totalPrice, and
            // productName is the full, uncut item name.
            prop.addAttribute("productSKU", sku)
                .addAttribute("storeId", appState.storeId)
                .addAttribute("storeName", appState.savedStore)
                .addAttribute("stockStatus", true)
                .addAttribute("productPrice", price)
                .addAttribute("totalCartPrice", cartPrice)
                .addAttribute("websiteId", appState.savedStore)
                .addAttribute("websiteName", if (appState.storeId == "1" || appState.storeId == "5") "Kuwait" else "Saudi_Arabia")
                .addAttribute("pageURL", pageUrl)
                .addAttribute("customerEmail", appState.userEmail)
                .addAttribute("productCategory", catName).addAttribute("currency",appState.currency_unit)
                .addAttribute("productName",item.name)
                .addAttribute("productId",item.magentoProductId)
                .addAttribute("imageUrl",item.image)
            // Unlike the product view methods, no setUniqueId call is made here; only the email
            // and names are refreshed from appState.
            MoEAnalyticsHelper.trackEvent(context, "addToCart", prop)
            MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
            MoEAnalyticsHelper.setFirstName(context, appState.firstName)
            MoEAnalyticsHelper.setLastName(context, appState.lastName)

            // userId!! throws for a logged-out caller, which skips the remaining attributes and
            // the Algolia event.
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")

            // The token rule matches the product view: the stored token when logged in and
            // non-empty, otherwise anonymousId.
            val instance = ClientInsights(
                ApplicationID(appState.ALGOLIA_applicationID),
                APIKey(appState.ALGOLIA_apiKey)
            ).User(
                UserToken(
                    if (appState.isLoggedIn && !appState.usertoken.isNullOrEmpty()) {
                        appState.usertoken!!
                    } else {
                        appState.anonymousId
                    }
                )
            )

            val indexName =
                IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED));

            // A non-empty queryID sends a conversion tied to that search; otherwise a click event
            // is sent under the same conversion event name. queryID is left unchanged here.
            if(appState.queryID.length > 0) {
                instance.convertedObjectIDsAfterSearch(
                    indexName = indexName,
                    eventName = com.algolia.search.model.insights.EventName("Conversion Add to Cart From Personalization"),
                    queryID = QueryID(appState.queryID),
                    objectIDs = listOf(ObjectID(item.sku.toString())),
                )
            }else {
                instance.clickedObjectIDs(
                    indexName = indexName,
                    eventName = com.algolia.search.model.insights.EventName("Conversion Add to Cart From Personalization"),
                    objectIDs = listOf(ObjectID(item.sku.toString()))
                )
            }
        } catch(e: Exception){
            // Only the message is logged, at info level under this tag.
            Timber.tag("logAddToCartEvent").i(e.message.toString())
        }
    }


    /**
     * PlpItemModel variant of add-to-cart, for a product taken from a list rather than a cart
     * response. The slug is the product identifier for every tracker, including MoEngage
     * productSKU and the Algolia object id. Firebase, AppsFlyer and Facebook take currency from
     * productData.currency, while MoEngage uses appState.currency_unit. MoEngage identity comes
     * from userModel. One try covers all steps, and failures log only the message.
     */
    suspend fun logMagentoAddToCartEvent(context: Context, productData: PlpItemModel, userId: String?,
                                         userModel: Customer, appState: XciteApp, screenName:String=""){
      try {
        val params = Bundle()
        val items = ArrayList<Bundle>()

        // productData.name!! throws for a null name before anything is sent.
        val productName =
            if (productData.name!!.length > 100) truncateProductName(productData.name!!) else productData.name

        // A missing price becomes 0.0.
        val productPrice = productData.price?.toDouble() ?: 0.0

        // The item carries id, name, brand, price, currency and quantity 1, with no category or
        // variant.
        val item = Bundle().apply {
          putString(FirebaseAnalytics.Param.ITEM_ID, productData.slug)
          putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
          putString(FirebaseAnalytics.Param.ITEM_BRAND, productData.brand)
            putDouble(FirebaseAnalytics.Param.PRICE, productPrice)
          putString(FirebaseAnalytics.Param.CURRENCY, productData.currency)
          putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        }
        items.add(item)
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items)

        // The same items list object is shared by both add_to_cart bundles.
        params.putString("screenName", screenName)
        // UA bundle
        params.putString("Is_UA", "Yes")
        params.putString(FirebaseAnalytics.Param.CURRENCY, productData.currency)
        params.putString("screen_name", "Add_To_Cart_" + productName)
        params.putString("screen_class", "ProductDetailsViewModel")

        // user_id is added only for a non-null userId.
        userId?.let {
          params.putString("user_id", userId)
        }

        // The first add_to_cart, with "Is_UA" set to "Yes".
        logEcommerce(FirebaseAnalytics.Event.ADD_TO_CART, params)


        // Manual bundle
        val mParams = Bundle()
        // The second bundle sets "Is_UA" to "No" and adds manual_screen_name, built from the cut
        // name.
        mParams.putParcelableArrayList("items", items)
        mParams.putString("Is_UA", "No")
        mParams.putString("manual_screen_name","Add_To_Cart_"+ productName)
        mParams.putString("screen_name", "Add_To_Cart_" + productName)
        mParams.putString("screen_class", "ProductDetailsViewModel")

        mParams.putString(FirebaseAnalytics.Param.CURRENCY, productData.currency)
        userId?.let {
          mParams.putString("user_id", userId)
        }
        logEcommerce(FirebaseAnalytics.Event.ADD_TO_CART, mParams)


        // Uses the AppsFlyer SDK's constant keys and its ADD_TO_CART event type. slug.toString()
        // and currency.toString() send the text "null" when those values are missing.
        val afPurchaseValues = mapOf(
            AFInAppEventParameterName.CONTENT_TYPE to "Product",
            AFInAppEventParameterName.CONTENT_ID to productData.slug.toString(),
            AFInAppEventParameterName.PRICE to productPrice,
            AFInAppEventParameterName.CURRENCY to productData.currency.toString(),
            AFInAppEventParameterName.QUANTITY to 1,
            AFInAppEventParameterName.DESCRIPTION to "Added to cart"
        )

        AppsFlyerLib.getInstance()
            .logEvent(context, AFInAppEventType.ADD_TO_CART, afPurchaseValues)



        // Facebook analytics
        val logger = AppEventsLogger.newLogger(context)
        // The Facebook content id is the slug, and the currency is productData.currency.
        val fbBundle = Bundle()
        fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productData.slug)
        fbBundle.putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
            "Product"
        )
        fbBundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, productData.currency)
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            productPrice,
            fbBundle
        )


        val properties = Properties()

        // totalCartPrice is the product price alone, since no cart total is passed. pageURL,
        // productCategory and imageUrl are empty, and productId falls back to "" when missing.
        properties.addAttribute("productSKU", productData.slug)
            .addAttribute("storeId", appState.storeId)
            .addAttribute("storeName", appState.savedStore)
            .addAttribute("stockStatus", true)
            .addAttribute("productPrice", productPrice)
            .addAttribute("totalCartPrice", productPrice)
            .addAttribute("websiteId", appState.savedStore)
            .addAttribute(
                "websiteName",
                if (appState.storeId == "1" || appState.storeId == "5") "Kuwait" else "Saudi_Arabia"
            )
            .addAttribute("pageURL", "")
            .addAttribute("customerEmail", appState.userEmail)
            .addAttribute("productCategory", "")
            .addAttribute("currency", appState.currency_unit)
            .addAttribute("productName", productData.name)
            .addAttribute("productId", if(productData.magentoProductId.isNullOrEmpty()) "" else productData.magentoProductId)
            .addAttribute("imageUrl", "")


        MoEAnalyticsHelper.trackEvent(
            context,
            "addToCart",
            properties
        )
        // Identity comes from userModel, and toString sends "null" for a missing email or name.
        MoEAnalyticsHelper.setEmailId(context, userModel.email.toString())
        MoEAnalyticsHelper.setFirstName(context, userModel.firstName.toString())
        MoEAnalyticsHelper.setLastName(context, userModel.lastName.toString())
        // userId!! throws for a null id, which skips the Algolia step. It also smart-casts userId
        // to non-null, which is why UserToken(userId) below accepts it.
        MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
        MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
        MoEAnalyticsHelper.setUserAttribute(context , "StoreName",appState.savedStore!!)
        MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
        MoEAnalyticsHelper.setUserAttribute(context , "Nationality","")
        MoEAnalyticsHelper.setUserAttribute(context , "City" , "")

       // App insights algolia
        val client = ClientInsights(
          ApplicationID(appState.ALGOLIA_applicationID),
          APIKey(appState.ALGOLIA_apiKey)
        )
        // The Algolia user token is userId directly, not the stored token or anonymousId.
        val insightsUser = client.User(UserToken(userId))

       // The index name comes from the static MainActivity.appState.
       val indexForQueryId = MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED)
        // A non-empty queryID sends a conversion after search; otherwise a click is sent. queryID
        // is not cleared here.
        if(appState.queryID.length>0){
          insightsUser.convertedObjectIDsAfterSearch(
            indexName = IndexName(indexForQueryId),
            eventName = EventName("Conversion Add to Cart From Personalization"),
            queryID = QueryID(appState.queryID),
            objectIDs = listOf(ObjectID(productData.slug.toString()))
          )
        }else{
          insightsUser.clickedObjectIDs(
            indexName = IndexName(indexForQueryId),
            eventName = EventName("Conversion Add to Cart From Personalization"),
            objectIDs = listOf(ObjectID(productData.slug.toString()))
          )
        }
      }catch (e:Exception){
        // Only the exception message is logged.
        Timber.tag("logAddToCartEvent").i(e.message.toString())
      }
    }

    /**
     * Records the removal of a cart line. There is no try block, so any exception reaches the
     * caller. The first remove_from_cart event uses safe calls and is always sent. product!!,
     * sku!!, context!! and userId!! come later, so a null at any of them throws with the earlier
     * events already sent. AppsFlyer then gets the description "Removed from cart", followed by
     * Facebook and MoEngage removeFromCart.
     */
    fun logRemoveFromCartEvent(
      context: Context?,
      sku: String?,
      product: Items?,
        userId: String?,
        appState: XciteApp

    ) {
        val params = Bundle()

        // Price falls back to 0.0. A null product gives the category "null-null-null".
        val price = product?.price?.value ?: 0.0
        val category = "${product?.mc1}-${product?.mc2}-${product?.mc3}"

        //ua event
        val item = Bundle().apply {
          // The first item includes category, brand, colour and the uncut name; the quantity is a
          // long 1.
          putString(FirebaseAnalytics.Param.ITEM_ID, product?.sku)
          putString(FirebaseAnalytics.Param.ITEM_NAME, product?.name)
          putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
          putString(FirebaseAnalytics.Param.ITEM_BRAND, product?.brand)
          putString(FirebaseAnalytics.Param.ITEM_VARIANT, product?.colour)
          putDouble(FirebaseAnalytics.Param.PRICE, price)
          putString(FirebaseAnalytics.Param.CURRENCY, appState.currency_unit)
          putLong(FirebaseAnalytics.Param.QUANTITY, 1)
        }

        // A single Bundle is nested under "items", with "Is_UA" set to "Yes". The screen names
        // embed the uncut name, so a null product gives "CartPage - null Removed from Cart".
        params.apply {
          putBundle("items", item)
          // UA bundle
            putString("Is_UA", "Yes")
            putString("manual_screen_name", "CartPage - " + product?.name + " Removed from Cart")
            putString("screen_name", "CartPage - " + product?.name + " Removed from Cart")
            putString("screen_class", "CartViewModel")
            putString(FirebaseAnalytics.Param.CURRENCY ,appState.currency_unit)
            userId?.let {
                putString(
                    "user_id",
                    userId
                )
            }
      }

      // Sent before any non-null assertion, so it goes out even for a null product.
      logEcommerce(FirebaseAnalytics.Event.REMOVE_FROM_CART, params)

        // m event
        val mParams = Bundle()

        // product!! and name!! throw to the caller after the first event has been sent. Past this
        // line product is smart-cast to non-null, which is why later lines use product.name
        // without safe calls. The 100-character cut applies only to the second event's item.
        val productName =
            if (product!!.name!!.length > 100) truncateProductName(product.name!!) else product.name


        // The second item has id, cut name, price, currency and quantity, with no category, brand
        // or variant.
        val mItem = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.sku)
            putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, appState.currency_unit)
            putLong(FirebaseAnalytics.Param.QUANTITY, 1)
        }

        mParams.apply {
            putBundle("items", mItem)
          // Manual bundle
            putString("Is_UA", "No")
            putString("manual_screen_name", "CartPage - " + product.name + " Removed from Cart")
            putString("screen_name", "CartPage - " + product.name + " Removed from Cart")
            putString("screen_class", "CartViewModel")
            putString(FirebaseAnalytics.Param.CURRENCY ,appState.currency_unit)
            userId?.let {
                putString(
                    "user_id",
                    userId
                )
            }
        }

        // The second remove_from_cart, with "Is_UA" set to "No".
        logEcommerce(FirebaseAnalytics.Event.REMOVE_FROM_CART, mParams)


      // sku!! throws to the caller with both Firebase events already sent. The quantity is fixed
      // at 1.
      val afPurchaseValues = mapOf(
        AFInAppEventParameterName.CONTENT_TYPE to "Product",
        AFInAppEventParameterName.CONTENT_ID to sku!!,
        AFInAppEventParameterName.PRICE to price,
        AFInAppEventParameterName.CURRENCY to appState.currency_unit,
        AFInAppEventParameterName.QUANTITY to 1,
          AFInAppEventParameterName.DESCRIPTION to "Removed from cart"
      )

      AppsFlyerLib.getInstance()
          .logEvent(context, AFInAppEventType.ADD_TO_CART, afPurchaseValues)

      // context is nullable. AppsFlyer has already received it when this context!! throws on null.
      val logger = AppEventsLogger.newLogger(context!!)
        val fbBundle = Bundle()
        fbBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
        fbBundle.putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
            "Product"
        )
        fbBundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, appState.currency_unit)
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            price,
            fbBundle
        )

        val properties = Properties()

        // totalCartPrice is the removed line's price. productName and imageUrl come from product,
        // which is non-null here.
        properties.addAttribute("productSKU", sku)
            .addAttribute("storeId", appState.storeId)
            .addAttribute("storeName", appState.savedStore)
            .addAttribute("stockStatus", true)
            .addAttribute("productPrice", price)
            .addAttribute("totalCartPrice", price)
            .addAttribute("websiteId", appState.savedStore)
            .addAttribute("websiteName", if(appState.storeId=="1" || appState.storeId=="5") "Kuwait" else "Saudi_Arabia")
            .addAttribute("pageURL", "")
            .addAttribute("customerEmail", appState.userEmail)
            .addAttribute("productCategory", category)
            .addAttribute("currency", appState.currency_unit)
            .addAttribute("productName", product.name)
            .addAttribute("productId", product.magentoProductId)
            .addAttribute("imageUrl", product.image)

        MoEAnalyticsHelper.trackEvent(
            context,
            "removeFromCart",
            properties
        )
        MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
        MoEAnalyticsHelper.setFirstName(context, appState.firstName)
        MoEAnalyticsHelper.setLastName(context, appState.lastName)
        // userId!! throws to the caller after removeFromCart has been tracked.
        MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
        MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
        MoEAnalyticsHelper.setUserAttribute(context , "StoreName",appState.savedStore!!)
        MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
        MoEAnalyticsHelper.setUserAttribute(context , "Nationality","")
        MoEAnalyticsHelper.setUserAttribute(context , "City" , "")
    }

    /**
     * Sends checkout and payment-failure events to several analytics SDKs. Each method uses the
     * context and appState passed to it.
     */

    companion object {
        /**
         * Bundle keys and the event name shared by the two begin-checkout methods.
         * SCREENNAME_PARAM ("screenName") and SCREEN_NAME_PARAM ("screen_name") differ only in
         * spelling, and both are written to the same bundles.
         */
        const val SCREENNAME_PARAM = "screenName"
        const val SCREEN_CLASS_PARAM = "screen_class"
        const val SCREEN_NAME_PARAM = "screen_name"
        const val SCREEN_BEGIN_CHECKOUT = "begin_checkout"
    }

    /**
     * Sends to MoEngage only: one "PaymentFailed" event per checkout line, each followed by the
     * same user attribute calls. A null or empty list sends nothing. totalPrice goes in as the
     * string received. Any exception, such as a null context, userId, storeId or savedStore, stops
     * the loop and is printed.
     */
    fun logPaymentFailed(context: Context?, checkoutData: List<Items>?,
                         totalPrice: String?, cartVersion: Int?,userId: String?,
                         appState: XciteApp) {
        try {
            // any() == true covers both null and empty in one test.
            if (checkoutData?.any() == true) {
                for (data in checkoutData) {
                    val price = data.price?.value?.toDouble() ?: 0.0
                    val category = "${data.mc1}-${data.mc2}-${data.mc3}"

                    val properties = Properties()
                        .addAttribute("productSKU", data.sku)
                        .addAttribute("storeId", appState.storeId)
                        .addAttribute("storeName", appState.savedStore)
                        .addAttribute("stockStatus", true)
                        .addAttribute("productPrice", price)
                        .addAttribute("totalCartPrice", totalPrice)
                        .addAttribute("websiteId", appState.savedStore)
                        .addAttribute("websiteName", if(appState.storeId == "1" || appState.storeId == "5"){
                            "Kuwait"
                        }else{
                            "Saudi_Arabia"
                        })
                        .addAttribute("pageURL", "")
                        .addAttribute("customerEmail", appState.userEmail)
                        .addAttribute("productCategory", category)
                        .addAttribute("currency", appState.currency_unit)
                        .addAttribute("productName", data.name)
                        .addAttribute("productId", data.magentoProductId)
                        .addAttribute("imageUrl", data.image)

                    // context!! throws on the first pass when context is null. After it, context
                    // is smart-cast, so the later calls use it directly. The user attributes are
                    // rewritten with identical values on every pass.
                    MoEAnalyticsHelper.trackEvent(context!!, "PaymentFailed", properties)
                    MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
                    MoEAnalyticsHelper.setFirstName(context, appState.firstName)
                    MoEAnalyticsHelper.setLastName(context, appState.lastName)
                    MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
                    MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
                    MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
                    MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
                    MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
                    MoEAnalyticsHelper.setUserAttribute(context, "City", "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Records the start of checkout. Everything sits inside the non-empty check, so null or empty
     * checkoutData sends nothing. There is no outer try, so cartVersion!!, totalPrice!!, context!!
     * in the MoEngage loop and userId!! throw to the caller after the Firebase events are sent.
     * Only the Facebook block has its own try, which discards any failure.
     */
    fun logBeginToCheckoutEvent(context: Context?, checkoutData: List<Items>?,totalPrice: Double?,
                                currency: String, cartVersion: Int?,userId: String?, appState: XciteApp) {

        val itemsBundles = ArrayList<Bundle>()
        if (checkoutData?.any() == true) {
            for (data in checkoutData) {
                // data.name?.length!! throws for a null name before any event, and names over 100
                // characters are cut.
                val productName = if (data.name?.length!! > 100) {
                    truncateProductName(data.name!!)
                } else {
                    data.name
                }
                val price = data.price?.value?.toDouble() ?: 0.0
                val category = "${data.mc1}-${data.mc2}-${data.mc3}"

                val itemBundle = Bundle().apply {
                    putString("item_id", data.sku)
                    putString("item_name", productName)
                    putString("item_category", category)
                    // variant and brand become "" when null or empty.
                    putString("item_variant", if (data.colour.isNullOrEmpty()) "" else data.colour)
                    putString("item_brand", if (data.brand.isNullOrEmpty()) "" else data.brand)
                    putDouble("price", price)
                    putString("currency", appState.currency_unit)
                }
                itemsBundles.add(itemBundle)
            }

            // The first begin_checkout has checkout_step 1, "Is_UA" set to "Yes" and the currency
            // argument, but no value.
            val uABundle = Bundle().apply {
                putParcelableArrayList("items", itemsBundles)
                putLong("checkout_step", 1)
                putString("Is_UA", "Yes")
                putString(SCREENNAME_PARAM, "Order - Checkout")
                putString(SCREEN_NAME_PARAM, "Order - Checkout")
                putString(SCREEN_CLASS_PARAM, "CartViewModel")
                putString("currency", currency)
                if (userId != null) {
                    putString("user_id", userId)
                }
            }
            logEcommerce(SCREEN_BEGIN_CHECKOUT, uABundle)

            // The second begin_checkout adds value only when totalPrice is non-null, so the key is
            // absent rather than 0.
            val gA4Bundle = Bundle().apply {
                putParcelableArrayList("items", itemsBundles)
                putString("Is_UA", "No")
                putString(SCREENNAME_PARAM, "Order - Checkout")
                putString(SCREEN_NAME_PARAM, "Order - Checkout")
                putString(SCREEN_CLASS_PARAM, "CartViewModel")
                if(totalPrice != null)
                    putDouble("value", totalPrice)
                putString("currency", currency)
                if (userId != null) {
                    putString("user_id", userId)
                }
            }
            logEcommerce(SCREEN_BEGIN_CHECKOUT, gA4Bundle)

            //appsflyer
            val eventValues = HashMap<String, Any?>()
            // The content type is "Quote Id", with cartVersion as the id. cartVersion!! and
            // totalPrice!! throw to the caller when null.
            eventValues["af_content_type"] = "Quote Id"
            eventValues["af_content_id"] = cartVersion!!
            eventValues["af_price"] = totalPrice!!
            eventValues["af_currency"] = currency
            // af_quantity counts cart lines, not units: two lines with quantities 3 and 1 give 2.
            eventValues["af_quantity"] = checkoutData.size
            eventValues["af_description"] = "Checkout Initiated"
            AppsFlyerLib.getInstance()
                .logEvent(context, "af_initiated_checkout", eventValues)

            //FB
            try {
                // This inner try silently swallows failures, including a null context; the
                // MoEngage loop below then throws on context!! instead. NUM_ITEMS is the line
                // count, and PAYMENT_INFO_AVAILABLE is 0.
                val logger = AppEventsLogger.newLogger(context!!)
                val uaBundle = Bundle()
                uaBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "totalProducts")
                uaBundle.putString(
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                    "InitiatedCheckout"
                )
                uaBundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, checkoutData.size)
                uaBundle.putInt(
                    AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE,
                    0
                )
                logger.logEvent(
                    AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
                    totalPrice,
                    uaBundle
                )
            } catch (e: Exception) {
            }

            //MoEngage
            for (data in checkoutData) {
                // MoEngage gets one checkoutStarted event per line, carrying the line price and
                // the total price. Currency is the argument, not appState.currency_unit.
                val price = data.price?.value?.toDouble() ?: 0.0
                val category = "${data.mc1}-${data.mc2}-${data.mc3}"

                val properties = Properties()
                    .addAttribute("productSKU", data.sku)
                    .addAttribute("storeId", appState.storeId)
                    .addAttribute("storeName", appState.savedStore)
                    .addAttribute("stockStatus", true)
                    .addAttribute("productPrice", price)
                    .addAttribute("totalCartPrice", totalPrice)
                    .addAttribute("websiteId", appState.savedStore)
                    .addAttribute("websiteName", if(appState.storeId == "1" || appState.storeId == "5"){
                        "Kuwait"
                    }else{
                        "Saudi_Arabia"
                    })
                    .addAttribute("pageURL", "")
                    .addAttribute("customerEmail", appState.userEmail)
                    .addAttribute("productCategory", category)
                    .addAttribute("currency", currency)
                    .addAttribute("productName", data.name)
                    .addAttribute("productId", data.magentoProductId)
                    .addAttribute("imageUrl", data.image)

                // context!! throws to the caller on null, and the attributes repeat for each line.
                MoEAnalyticsHelper.trackEvent(context!!, "checkoutStarted", properties)
                MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
                MoEAnalyticsHelper.setFirstName(context, appState.firstName)
                MoEAnalyticsHelper.setLastName(context, appState.lastName)
                MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
                MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
                MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
                MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
                MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
                MoEAnalyticsHelper.setUserAttribute(context, "City", "")

            }
        }
    }

    /**
     * Begin-checkout variant for CheckoutData lines. Unlike the Items version it has no non-empty
     * check, so an empty list still sends both begin_checkout events with no items, AppsFlyer
     * quantity 0 and Facebook 0 items. There is no try block, so cartVersion!!, totalPrice!!,
     * context!!, userId!! and a non-numeric totalPrice throw to the caller after the steps already
     * run.
     */
    fun logMagentoBeginToCheckoutEvent(
        context: Context?, checkoutData: List<CheckoutData>,
        totalPrice: String?,
        cartVersion: String?, userId: String?, currency: String?,
        userModel: Customer?, appState: XciteApp
    ) {

        val itemsBundles = ArrayList<Bundle>()

        for (data in checkoutData) {
            // data.name?.length!! throws for a null name before any event reaches Firebase, and
            // the error goes straight to the caller.
            val productName = if (data.name?.length!! > 100) {
                truncateProductName(data.name!!)
            } else {
                data.name
            }
            val price = data.priceDouble ?: 0.0

            // Each item holds only id, name, price and currency.
            val itemBundle = Bundle().apply {
                putString("item_id", data.sku)
                putString("item_name", productName)
                putDouble("price", price)
                putString("currency", currency)
            }
            itemsBundles.add(itemBundle)
        }

        val uABundle = Bundle().apply {
            putParcelableArrayList("items", itemsBundles)
            putLong("checkout_step", 1)
            putString("Is_UA", "Yes")
            putString(SCREENNAME_PARAM, "Order - Checkout")
            putString(SCREEN_NAME_PARAM, "Order - Checkout")
            putString(SCREEN_CLASS_PARAM, "CartViewModel")
            putString("currency", currency)
            if (userId != null) {
                putString("user_id", userId)
            }
        }
        logEcommerce(SCREEN_BEGIN_CHECKOUT, uABundle)

        val gA4Bundle = Bundle().apply {
            putParcelableArrayList("items", itemsBundles)
            putString("Is_UA", "No")
            putString(SCREENNAME_PARAM, "Order - Checkout")
            putString(SCREEN_NAME_PARAM, "Order - Checkout")
            putString(SCREEN_CLASS_PARAM, "CartViewModel")
            putString("currency", currency)
            // value is put as a String (the raw totalPrice) here, while the Items version puts a
            // Double. A null totalPrice stores a null entry.
            putString("value", totalPrice)
            if (userId != null) {
                putString("user_id", userId)
            }
        }
        logEcommerce(SCREEN_BEGIN_CHECKOUT, gA4Bundle)

        //appsflyer
        val eventValues = HashMap<String, Any?>()
        eventValues["af_content_type"] = "Quote Id"
        // cartVersion!! and totalPrice!! throw to the caller after both begin_checkout events.
        eventValues["af_content_id"] = cartVersion!!
        eventValues["af_price"] = totalPrice!!
        eventValues["af_currency"] = currency.toString()
        eventValues["af_quantity"] = checkoutData.size
        eventValues["af_description"] = "Checkout Initiated"
        AppsFlyerLib.getInstance()
            .logEvent(context, "af_initiated_checkout", eventValues)

        //FB
        val logger = AppEventsLogger.newLogger(context!!)
        val uaBundle = Bundle()
        uaBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "totalProducts")
        uaBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "InitiatedCheckout")
        uaBundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, checkoutData.size)
        uaBundle.putInt(
            AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE,
            0
        )
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
            totalPrice.toDouble(),
            uaBundle
        )

        //MoEngage
        for (data in checkoutData) {
            val price = data.priceDouble ?: 0.0

            // productId is the sku, and productCategory is "". customerEmail comes from userModel
            // and is null when userModel is absent.
            val properties = Properties()
                .addAttribute("productSKU", data.sku)
                .addAttribute("storeId", appState.storeId)
                .addAttribute("storeName", appState.savedStore)
                .addAttribute("stockStatus", true)
                .addAttribute("productPrice", price)
                .addAttribute("totalCartPrice", totalPrice)
                .addAttribute("websiteId", appState.savedStore)
                .addAttribute("websiteName", if(appState.storeId == "1" || appState.storeId == "5"){
                    "Kuwait"
                }else{
                    "Saudi_Arabia"
                })
                .addAttribute("pageURL", "")
                .addAttribute("customerEmail", userModel?.email)
                .addAttribute("productCategory", "")
                .addAttribute("currency", currency)
                .addAttribute("productName", data.name)
                .addAttribute("productId", data.sku)
                .addAttribute("imageUrl", data.imageUrl)

            // context is already smart-cast to non-null by the context!! before the Facebook
            // logger.
            MoEAnalyticsHelper.trackEvent(context, "checkoutStarted", properties)
            // toString on a missing userModel field sends "null".
            MoEAnalyticsHelper.setEmailId(context, userModel?.email.toString())
            MoEAnalyticsHelper.setFirstName(context, userModel?.firstName.toString())
            MoEAnalyticsHelper.setLastName(context, userModel?.lastName.toString())
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")

        }

    }


    /**
     * Builds and sends product click, product impression and promotion click events
     * to analytics and personalization services.
     */
    suspend fun logProductClickEvent(
        context: Context?,
        userId: String,
        index: Int,
        currency: String?,
        list_name: String?,
        item_list_Id: String?,
        appState: XciteApp,
        product: PlpItemModel?,
        item: Products?,
        screenName: String?
    ) {
        // Records a tap on a product in a list. Either product or item supplies the data, and
        // product wins when both are given. Firebase gets select_content and select_item, MoEngage
        // gets productClick when context is non-null, then Algolia gets a click event. Any
        // exception is logged with Log.d under "Ex" and skips the rest.
        try {


            // When product is given, the price is product.price, or 0.0 if that is null. Otherwise
            // it is item.price.value when item.price exists, and the !! there throws if the value
            // is null. With neither, it is 0.0.
            val price: Double = if (product != null) {
                product.price ?: 0.0
            } else if (item?.price != null) {
                item.price?.value!!
            } else 0.0

            val productName: String
            val brand: String?
            val productID: String
            // From product, the slug becomes the id; from item, the sku does. When both are null,
            // the name is the text "null", the brand "" and the id "".
            if (product != null) {
                productName = product.name.toString()
                brand = if (product.brand.isNullOrEmpty()) "" else product.brand.toString()
                productID = if (product.slug.isNullOrEmpty()) "" else product.slug.toString()
            } else {
                productName = item?.name.toString()
                brand = if (item?.brand.isNullOrEmpty()) "" else item?.brand.toString()
                productID = if (item?.sku.isNullOrEmpty()) "" else item?.sku.toString()
            }
            // Carries the uncut name, the currency argument and the caller's index as a long.
            val viewItemBundle = Bundle().apply {
                putString("item_id", productID)
                putString("item_name", productName)
                putString("item_brand", brand)
                putDouble("price", price)
                putString("currency", currency)
                putLong("index", index.toLong()) // Add item index
            }

            // select_content has manual_screen_name fixed at "HomePage", whatever screenName
            // holds, plus "product_click" and "Is_UA" set to "Yes".
            val selectContentBundle = Bundle().apply {
                putBundle("items", viewItemBundle)
                putString("item_list", list_name)
                putString("manual_screen_name", "HomePage")
                putString("product_click", "Yes")
                putString("Is_UA", "Yes")
                putString("event_label", productName)
                putString("user_id", userId)

            }
            logEcommerce("select_content", selectContentBundle)

            // The 100-character cut applies only to select_item; select_content above keeps the
            // full name.
            val newProductName= if(productName.length>100){
                truncateProductName(productName)
            } else {
                productName
            }
            val selectItemBundle = Bundle().apply {

                putString("item_id", productID)
                putString("item_name", newProductName)
                putString("item_brand", brand)
                putDouble("price", price)
            }
            // When item_list_Id is null or "", list_name stands in. For example, list "deals" with
            // id "" gives "deals".
            val listID = if (item_list_Id.isNullOrEmpty()) {
                list_name
            } else {
                item_list_Id
            }
            // select_item sets "Is_UA" to "No" and uses screenName, which may be null, as
            // manual_screen_name.
            val selectItemEvent = Bundle().apply {
                putBundle("items", selectItemBundle)
                putString("item_list_id", listID)
                putString("item_list_name", list_name)
                putString("manual_screen_name", screenName)
                putString("Is_UA", "No")
                putString("event_label", productName)
                putString("user_id", userId)
            }

            logEcommerce("select_item", selectItemEvent)

            // MoEngage runs only for a non-null context; Algolia below still runs without it.
            context?.let {
                //Moengage
                val properties = Properties()
                // productSKU and productId hold the same id. imageUrl joins thumbnailBaseURL,
                // product?.objectID and a fixed suffix, so a null product embeds "null".
                properties.addAttribute("productSKU", productID)

                    .addAttribute("storeId", appState.storeId)
                    .addAttribute("storeName", appState.savedStore)
                    .addAttribute("stockStatus",true)
                    .addAttribute("productPrice", price)
                    .addAttribute("websiteId", appState.savedStore)
                    .addAttribute(
                        "websiteName",
                        if (appState.storeId == "1" || appState.storeId == "5"
                        ) "Kuwait" else "Saudi_Arabia"
                    )
                    .addAttribute("pageURL", "")
                    .addAttribute("customerEmail", appState.userEmail.toString())
                    .addAttribute("productCategory", "")
                    .addAttribute("currency", appState.currency_unit)
                    .addAttribute("productName",productName)
                    .addAttribute("productId", productID)
                    .addAttribute(
                        "imageUrl",
                        "${appState.thumbnailBaseURL}${product?.objectID}-SET?img404=default"
                    )
                MoEAnalyticsHelper.trackEvent(it,"productClick", properties)
                MoEAnalyticsHelper.setEmailId(it,appState.userEmail.toString())
               MoEAnalyticsHelper.setFirstName(it,appState.firstName)
                MoEAnalyticsHelper.setLastName(it,appState.lastName)
                MoEAnalyticsHelper.setUserAttribute(it, "CustomerId", userId)
                MoEAnalyticsHelper.setUserAttribute(it, "StoreId", appState.storeId!!)
                MoEAnalyticsHelper.setUserAttribute(it, "StoreName", appState.savedStore!!)
                MoEAnalyticsHelper.setUserAttribute(it, "MobileNumber", "")
                MoEAnalyticsHelper.setUserAttribute(it, "Nationality", "")
                MoEAnalyticsHelper.setUserAttribute(it, "City", "")
            }




            //Algolia
            val token = if (appState.isLoggedIn) {
                // A logged-in user with a non-empty stored token uses that token; every other case
                // uses anonymousId.
                if (!appState.usertoken.isNullOrEmpty()) {
                    appState.usertoken!!
                } else {
                    appState.anonymousId
                }
            } else {
                appState.anonymousId
            }

            // A new insights client is built on every click.
            val insights = ClientInsights(
                ApplicationID(appState.ALGOLIA_applicationID),
                APIKey(appState.ALGOLIA_apiKey)
            )

            val user = insights.User(userToken = UserToken(token))
            val indexname = IndexName(
                MainActivity.appState.getSearchIndex(
                    MainActivity.appState.INDEX_RECOMMENDED
                )
            )

            // The Algolia object id comes from item?.sku only, so when item is null the id is the
            // text "null". The after-search branch passes the caller's index through unchanged as
            // the position.
            if (appState.queryID.length > 0) {

                user.clickedObjectIDsAfterSearch(
                    indexname,
                    eventName = EventName("Clicked item from personalization"),
                    queryID = QueryID(appState.queryID),
                    objectIDs = listOf(ObjectID(item?.sku.toString())),
                    positions = listOf<Int>(index)
                )
            } else {
                user.clickedObjectIDs(
                    indexname, eventName = EventName(
                        "Clicked item from personalization"
                    ), objectIDs = listOf(ObjectID(item?.sku.toString()))
                )
            }



        } catch (ex: Exception) {
            // Logs the exception text only, so later steps are lost without a stack trace.
            Log.d("Ex", ex.toString())
        }

    }
    /**
     * Records the products shown on a screen, in Firebase only. Each product becomes an item
     * Bundle with a running index, and the same list goes out as view_search_results ("Is_UA"
     * "Yes") and view_item_list ("Is_UA" "No"). There is no try block, so a product with a null
     * name throws to the caller before either event. A null productList sends both events with
     * empty items.
     */
    fun logProductImpressionEvent(
        context: Context,
        userId: String,
        productList: List<PlpItemModel>?,
        currency: String,
        list_name: String,
        category: String?,
        item_list_Id: String?,
        screenName: String = "",
    ) {



        val itemsArray = ArrayList<Bundle>()
        // The index starts at 0 and increases after each item, so three products get 0, 1 and 2.
        var index: Long = 0




        productList?.forEach { product ->
            var productName: String? = product.name
            // Uses >= 100 and substring directly rather than truncateProductName. A 100-character
            // name stays the same, and a 180-character name becomes its first 100.
            if (productName?.length!! >= 100) {
                productName = if (!productName.isNullOrEmpty()) {
                    productName.substring(0, 100)
                } else {
                    ""
                }
            }
            // These items carry no price. The slug is the id, and a null brand becomes "".
            val itemBundle = Bundle().apply {
                putString("item_id", product.slug)
                putString("item_name", productName)
                putString("item_brand", if (product.brand.isNullOrEmpty()) "" else product.brand)
                putString("currency", currency)
                putLong("index", index)
            }
            itemsArray.add(itemBundle)
            index++
        }



        // item_list and screen_name are both list_name, and manual_screen_name is screenName
        // (default "").
        val selectedSearchedBundle = Bundle().apply {
            putString("item_list", list_name)
            putParcelableArrayList("items", itemsArray)
            putString("currency", currency)
            putString("Is_UA", "Yes")
            putString("manual_screen_name", screenName)
            putString("screen_name", list_name)
            putString("user_id", userId)

        }
        logEcommerce("view_search_results", selectedSearchedBundle)


        /*Impression Bundle*/
        val impressionBundle = Bundle().apply {
           // list_name stands in when item_list_Id is null or empty.
           val listID= if (item_list_Id.isNullOrEmpty()) {
                list_name
            } else {
                item_list_Id
            }
            putParcelableArrayList("items", itemsArray)
            putString("item_list_name", list_name)
            putString("item_list_id", listID)
            putString("currency", currency)
            putString("Is_UA", "No")
            putString("manual_screen_name", screenName)
            putString("screen_name", list_name)
            putString("user_id", userId)

        }
        logEcommerce("view_item_list", impressionBundle)

    }
    /**
     * Records a tap on an internal promotion, in Firebase only and with no try. select_content
     * carries the promotion in a "promotions" list, with identifier as its item_id.
     * select_promotion carries it in "items", using promotion_id and promotion_name keys. Both
     * events take their id and name from promotionId and itemName.
     */
    fun logPromotionClickEvent(
        userId: String,
        itemName: String,
        creativeName: String?,
        creativeSlot: String?,
        identifier: String,
        screenName: String = "",
        promotionId: String
    ) {

        val promotionsArray = ArrayList<Bundle>()
        // item_id is promotionId and item_name is itemName. A null creative name or slot is stored
        // as a null entry.
        val promotionBundle = Bundle().apply {
            putString("item_id", promotionId)
            putString("item_name", itemName)
            putString("creative_name", creativeName)
            putString("creative_slot", creativeSlot)
        }
        promotionsArray.add(promotionBundle)


        // content_type is fixed at "Internal Promotions", and event_label repeats itemName.
        val selectContentEvent = Bundle().apply {
            putParcelableArrayList("promotions", promotionsArray)
            putString("content_type", "Internal Promotions")
            putString("item_id", identifier)
            putString("manual_screen_name", screenName)
            putString("Is_UA", "Yes")
            putString("promotion_click", "Yes")
            putString("event_label", itemName)

            putString("user_id", userId)
        }

        logEcommerce("select_content", selectContentEvent)


        val promotionItemsArray = ArrayList<Bundle>()
        // location_id is always an empty string.
        val promotionItemsBundle = Bundle().apply {
            putString("promotion_id", promotionId)
            putString("promotion_name", itemName)
            putString("creative_name", creativeName)
            putString("creative_slot", creativeSlot)
            putString("location_id", "")

        }
        promotionItemsArray.add(promotionItemsBundle)
        // select_promotion sets "Is_UA" to "No" and has no content_type or event_label.
        val selectPromotionEvent = Bundle().apply {
            putParcelableArrayList("items", promotionItemsArray)
            putString("manual_screen_name", screenName)
            putString("Is_UA", "No")
            putString("user_id", userId)
        }

        logEcommerce("select_promotion", selectPromotionEvent)

    }




    /**
     * Records checkout step 2: Firebase checkout_progress and add_shipping_info, then MoEngage
     * deliveryOptionsSelected for each line. There is no try block, so a null name, quantity,
     * grandTotal, storeId or savedStore throws to the caller. grandTotal!! is reached only after
     * checkout_progress has been sent.
     */
    fun LogAddShippingInfoEvent(
        context: Context,
        userId: String,
        grandTotal: Double?,
        currency: String,
        productList: List<Items>?,
        appState: XciteApp
    ) {
        val itemsArray = ArrayList<Bundle>()

        // Add items to the item list
        productList?.forEach { items ->
            val itemPrice = items.price?.value?.toDouble() ?: 0.0
            // itemName!! throws for a null name, and names over 100 characters are cut.
            var itemName = items.name
            if (itemName!!.length > 100) {
                itemName = truncateProductName(itemName)
            }

            val itemBundle = Bundle().apply {
                putString("item_id", items.sku)
                putString("item_name", itemName)
                putString(
                    "item_brand",
                    if (items.brand.isNullOrEmpty()) "" else items.brand
                )
                putDouble("price", itemPrice)
                 // quantity!! throws on null. The real line quantity is sent here, unlike
                 // add-to-cart, which always sends 1.
                 putInt("quantity", items.quantity!!)
                putString("currency", currency)
            }
            itemsArray.add(itemBundle)
        }

        // "checkout_progress" event
        val uABundle = Bundle().apply {
            // checkout_step 2 with the fixed option text "Shipping Info Added".
            putLong("checkout_step", 2)
            putString("checkout_option", "Shipping Info Added")
            putParcelableArrayList("items", itemsArray)
            putString("manual_screen_name", "Order-Checkout-Shipping")
            putString("Is_UA", "Yes")
            putString("user_id", userId)
        }
        logEcommerce("checkout_progress",uABundle)


        // "add_shipping_info" event
        val gA4Bundle = Bundle().apply {
            putParcelableArrayList("items", itemsArray)

            putString("manual_screen_name", "Order-Checkout-Shipping")
            putString("Is_UA", "No")

            putString("currency", currency)
            // grandTotal!! throws to the caller after checkout_progress was sent.
            putDouble("value", grandTotal!!)

            // coupon and shipping_tier are always empty strings.
            putString("coupon", "")
            putString("shipping_tier", "")
            putString("user_id", userId)
        }
        logEcommerce("add_shipping_info",gA4Bundle)

        // MoEngage tracking for each product
        productList?.forEach { items ->
            val productCategory = ""
            // MoEngage properties use productCategory "", the sku as productId and grandTotal as
            // totalCartPrice.
            val productPrice = items.price?.value?.toDouble() ?: 0.0
            val properties = Properties()
                .addAttribute("productSKU", items.sku)
                .addAttribute("storeId", appState.storeId)
                .addAttribute("storeName", appState.savedStore)
                .addAttribute("stockStatus", true)
                .addAttribute("productPrice", productPrice)
                .addAttribute("totalCartPrice", grandTotal)
                .addAttribute("websiteId", appState.savedStore)
                .addAttribute("websiteName", if (appState.storeId == "1"||appState.storeId == "5") "Kuwait" else "Saudi_Arabia")
                .addAttribute("pageURL", "")
                .addAttribute("customerEmail", appState.userEmail)
                .addAttribute("productCategory", productCategory)
                .addAttribute("currency", appState.currency_unit)
                .addAttribute("productName", items.name)
                .addAttribute("productId", items.sku)
                .addAttribute("imageUrl", items.image)

            // One event per line, with the user attributes rewritten on every pass.
            MoEAnalyticsHelper.trackEvent(context, "deliveryOptionsSelected", properties)

            // Update user attributes
            MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
            MoEAnalyticsHelper.setFirstName(context, appState.firstName)
            MoEAnalyticsHelper.setLastName(context, appState.lastName)
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")
        }
    }
    /**
     * Records checkout step 3, the payment choice. A null grandTotal is tolerated here: value and
     * the AppsFlyer price are left out, and Facebook is skipped. There is no try block, so null
     * names, quantities, storeId or savedStore throw to the caller. AppsFlyer and MoEngage use
     * appState.currency_unit, while Firebase uses the currency argument.
     */
    fun logAddPaymentInfoEvent(
        context: Context,
        paymentMethodType: String?,
        userId: String,
        grandTotal: Double?,
        currency: String,
        productList: List<Items>?,
        appState: XciteApp
    ) {
        val itemsArray = ArrayList<Bundle>()

        // Add items to the item list
        productList?.forEach { items ->
            var itemName = items.name
            // itemName!! throws for a null name, and names over 100 characters are cut.
            if (itemName!!.length > 100) {
                itemName = truncateProductName(items.name!!)
            }

            val itemPrice = items.price?.value?.toDouble() ?: 0.0
            val category = "${items.mc1}-${items.mc2}-${items.mc3}"

            val itemBundle = Bundle().apply {
                putString("item_id", items.sku)
                putString("item_name", itemName)
                putString("item_category", category)
                putString("item_variant", items.colour)
                putString(
                    "item_brand",
                    if (items.brand.isNullOrEmpty()) "" else items.brand
                )
                putDouble("price", itemPrice)
                // quantity!! throws on null.
                putInt("quantity", items.quantity!!)
                putString("currency", currency)
            }

            itemsArray.add(itemBundle)
        }

        val uABundle = Bundle().apply {
            // checkout_step 3. checkout_option is "" for a null or empty payment type.
            putLong("checkout_step", 3)
            putString(
                "checkout_option",
                if (paymentMethodType.isNullOrEmpty()) "" else paymentMethodType
            )
            putParcelableArrayList("items", itemsArray)
            // The raw paymentMethodType is also stored under its own key, and null is allowed
            // there.
            putString("paymentMethodType", paymentMethodType)
            putString("manual_screen_name", "Order-Checkout-Payment")
            putString("Is_UA", "Yes")
            putString("user_id", userId)
        }
        logEcommerce("checkout_progress",uABundle)

        // -------------------- "add_payment_info" event --------------------
        val gA4Bundle = Bundle().apply {
            // add_payment_info sets "Is_UA" to "No" and includes value only for a non-null
            // grandTotal.
            putParcelableArrayList("items", itemsArray)
            putString("manual_screen_name", "Order-Checkout-Payment")
            putString("Is_UA", "No")
            putString("currency", currency)
            if (grandTotal != null) {
                putDouble("value", grandTotal)
            }
            putString("coupon", "")
            putString("payment_type", if (paymentMethodType.isNullOrEmpty()) "" else paymentMethodType)
            putString("user_id", userId)
        }
        logEcommerce("add_payment_info",gA4Bundle)

        // -------------------- AppsFlyer Event --------------------
        val eventValues = mutableMapOf<String, Any?>(
            AFInAppEventParameterName.CONTENT_TYPE to "Product"
        )
        // The AppsFlyer price is omitted rather than set to 0 when grandTotal is null.
        if (grandTotal != null) {
            eventValues[AFInAppEventParameterName.PRICE] = grandTotal
        }
        eventValues[AFInAppEventParameterName.CURRENCY] = appState.currency_unit
        eventValues[AFInAppEventParameterName.DESCRIPTION] = "Payment Info Added"

        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.ADD_PAYMENT_INFO,
            eventValues
        )

        // -------------------- Facebook Event --------------------
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle().apply {
             putString("fb_content_id", "totalProducts")
            putString("fb_content_type", "PaymentInfoAdded")
            putString("fb_content_type", "PaymentInfoAdded")
            // fb_num_items counts lines, and a null productList gives 0.
            putInt("fb_num_items", itemsArray.size)
            putInt("fb_payment_info_available", 1)
        }

        // The Facebook event needs a numeric value, so it is sent only when grandTotal is present.
        if (grandTotal != null) {
            logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, grandTotal, params)
        }

        // -------------------- MoEngage Tracking --------------------
        productList?.forEach { items ->
            val productPrice = items.price?.value?.toDouble() ?: 0.0
            // The category joins three levels with dashes, and a null level becomes "null".
            val productCategory = "${items.mc1}-${items.mc2}-${items.mc3}"
            val properties = Properties()
                .addAttribute("productSKU", items.sku)
                .addAttribute("storeId", appState.storeId)
                .addAttribute("storeName", appState.savedStore)
                .addAttribute("stockStatus", true)
                .addAttribute("productPrice", productPrice)
                .addAttribute("totalCartPrice", grandTotal)
                .addAttribute("websiteId", appState.savedStore)
                .addAttribute("websiteName", if (appState.storeId == "1"||appState.storeId == "5") "Kuwait" else "Saudi_Arabia")
                .addAttribute("pageURL", "")
                .addAttribute("customerEmail", appState.userEmail)
                .addAttribute("productCategory", productCategory)
                .addAttribute("currency", appState.currency_unit)
                .addAttribute("productName", items.name)
                .addAttribute("productId", items.magentoProductId)
                .addAttribute("imageUrl", items.image)

            // One paymentOptionsSelected event per line, followed by the same user attributes.
            MoEAnalyticsHelper.trackEvent(context, "paymentOptionsSelected", properties)

            // User attributes
            MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
            MoEAnalyticsHelper.setFirstName(context, appState.firstName)
            MoEAnalyticsHelper.setLastName(context, appState.lastName)
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")
        }
    }
    /**
     * CheckoutData variant of step 3. The brand is always "", the quantity comes from qty!!, and
     * the currency argument is used for every tracker. MoEngage email and names come from
     * customerModel, and productId from the line's productId. A null grandTotal is handled as in
     * the Items version.
     */
    fun logMagentoAddPaymentInfoEvent(
        context: Context,
        paymentMethodType: String?,
        userId: String,
        customerModel: CustomerDto,
        grandTotal: Double?,
        currency: String,
        productList: List<CheckoutData>?,
        appState: XciteApp
    ) {
        val itemsArray = ArrayList<Bundle>()

        // Prepare product details for the item list
        productList?.forEach { items ->
            val productName = if (items.name!!.length > 100)
                // Reached only for names over 100 characters; items.name!! above throws for a null
                // name.
                truncateProductName(items.name!!)
            else
                items.name

            // A missing priceDouble becomes 0.0.
            val productPrice = items.priceDouble ?: 0.0

            val itemBundle = Bundle().apply {
                putString("item_id", items.sku)
                putString("item_name", productName)
                putString("item_brand", "")
                putDouble("price", productPrice)
                 // qty!! throws to the caller on null.
                 putInt("quantity", items.qty!!)
                putString("currency", currency)
            }

            itemsArray.add(itemBundle)
        }

        // Checkout progress (step 3: payment)
        val uABundle = Bundle().apply {
            // checkout_step 3, with "" as the option for a missing payment type.
            putLong("checkout_step", 3)
            putString("checkout_option", if (paymentMethodType.isNullOrEmpty()) "" else paymentMethodType)
            putParcelableArrayList("items", itemsArray)
            putString("manual_screen_name", "Order-Checkout-Payment")
            putString("Is_UA", "Yes")
            putString("user_id", userId)
        }
        logEcommerce("checkout_progress",uABundle)

        // "add_payment_info" event
        val gA4Bundle = Bundle().apply {
            putParcelableArrayList("items", itemsArray)
            putString("manual_screen_name", "Order-Checkout-Payment")
            putString("Is_UA", "No")
            putString("currency", currency)
            if (grandTotal != null) {
                putDouble("value", grandTotal)
            }
            putString("coupon", "")
            putString("payment_type", if (paymentMethodType.isNullOrEmpty()) "" else paymentMethodType)
            putString("user_id", userId)
        }
        logEcommerce("add_payment_info",gA4Bundle)

        // AppsFlyer Event: Add Payment Info
        val eventValues = mutableMapOf<String, Any?>(
            AFInAppEventParameterName.CONTENT_TYPE to "Product"
        )
        if (grandTotal != null) {
            eventValues[AFInAppEventParameterName.PRICE] = grandTotal
        }
        // Uses the currency argument, unlike the Items version, which uses appState.currency_unit.
        eventValues[AFInAppEventParameterName.CURRENCY] = currency
        eventValues[AFInAppEventParameterName.DESCRIPTION] = "Payment Info Added"

        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.ADD_PAYMENT_INFO,
            eventValues
        )

        // Facebook Analytics: Payment Info Added
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle().apply {
             putString("fb_content_id", "totalProducts")
            putString("fb_content_type", "PaymentInfoAdded")
            putString("fb_content_type", "PaymentInfoAdded")
            putInt("fb_num_items", itemsArray.size)
            putInt("fb_payment_info_available", 1)
        }

        if (grandTotal != null) {
            logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, grandTotal, params)
        }

        // MoEngage: Payment Option Selected Tracking
        productList?.forEach { items ->
            val productPrice = items.priceDouble ?: 0.0
            // MoEngage productCategory is always empty for these lines.
            val productCategory = ""

            val moEngageProps = Properties()
                .addAttribute("productSKU", items.sku)
                .addAttribute("storeId", appState.storeId)
                .addAttribute("storeName", appState.savedStore)
                .addAttribute("stockStatus", true)
                .addAttribute("productPrice", productPrice)
                .addAttribute("totalCartPrice", grandTotal)
                .addAttribute("websiteId", appState.savedStore)
                .addAttribute("websiteName", if (appState.storeId == "1"||appState.storeId == "5") "Kuwait" else "Saudi_Arabia")
                .addAttribute("pageURL", "")
                .addAttribute("customerEmail", customerModel.email)
                .addAttribute("productCategory", productCategory)
                .addAttribute("currency", currency)
                .addAttribute("productName", items.name)
                .addAttribute("productId", items.productId)
                .addAttribute("imageUrl", items.imageUrl)

            MoEAnalyticsHelper.trackEvent(context, "paymentOptionsSelected", moEngageProps)

            // Update user attributes
            MoEAnalyticsHelper.setEmailId(context, customerModel.email.toString())
            MoEAnalyticsHelper.setFirstName(context, customerModel.firstName.toString())
            MoEAnalyticsHelper.setLastName(context, customerModel.lastName.toString())
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")
        }
    }




    // Records a completed purchase with the analytics, attribution and search-insight services.
    suspend fun logEcommercePurchaseEvent(
        context: Context, paymentMethodType: String?, userId: String, orderId: String?,
        grandTotal: Double?, currency: String?, orderDate: String,
        shippingAmountString: String?, discountCouponCode: String?, taxDoubleString: String?,
        shipping: String?, orderItemsList: List<LineItems>?,
        appState: XciteApp
    ) {
        // Inside the try the steps run in this order: build items and object ids, two Firebase
        // purchase events, AppsFlyer af_purchase, Facebook fb_mobile_purchase, then for each line
        // MoEngage paymentSuccessful and an Algolia event. Any exception is logged with Log.d
        // under "Ex" and skips the later steps. A null line name or a null grandTotal throws
        // before anything is sent.
        try {
            var totalValue: Double
            val items = ArrayList<Bundle>()
            var productCount: Long = 0
            // sku_array collects every line's sku and is passed whole to each Algolia call.
            val sku_array = ArrayList<ObjectID>()

            // Each line adds "${lineItems.sku}" as an object id, so a null sku becomes "null".
            orderItemsList?.forEach { lineItems ->
                sku_array.add(ObjectID("${lineItems.sku}"))
                val item = Bundle()
                // A missing quantity is sent as 0 and a missing price as 0.0.
                val qty: Int = lineItems.quantity ?: 0
                val price: Double? = lineItems.price?.value ?: 0.0
                // lineItems.name!! throws for a null name, and names over 100 characters are cut.
                val productname =if(lineItems.name!!.length >100) {
                    truncateProductName(lineItems.name!!)
                } else{
                    lineItems.name!!
                }
                // The category joins three levels with dashes, and a null level becomes "null".
                val category ="${lineItems.mc1}-${lineItems.mc2}-${lineItems.mc3}"
                item.putString("item_id", lineItems.sku)
                item.putString("item_name", productname)
                item.putString("item_category", category)
                item.putString(
                    "item_variant",
                    if (lineItems.colour.isNullOrEmpty()) "" else { lineItems.colour }
                )
                item.putString(
                    "item_brand",
                    if (lineItems.brand.isNullOrEmpty()) "" else { lineItems.brand }
                )
                // price!! cannot throw here, because the fallback above already gives 0.0.
                item.putDouble("price", price!!)
                item.putInt("quantity", qty)
                item.putString("currency", currency)
                items.add(item)
                productCount++
            }

            val bundleNew = Bundle()
            bundleNew.putParcelableArrayList("items", items)
            bundleNew.putString("transaction_id", orderId)
            bundleNew.putString("currency", currency)
            bundleNew.putString("affiliation", "App")
            // grandTotal!! throws before any event is sent. Afterwards grandTotal is smart-cast,
            // so the later uses need no assertion.
            bundleNew.putDouble("value", grandTotal!!)
            bundleNew.putString("screen_name", "Order Success Page - $orderId")
            bundleNew.putString("screen_class", "SuccessViewModel")
            bundleNew.putString("Is_UA", "Yes")
            bundleNew.putString("manual_screen_name", "Order Success Page - $orderId")
            bundleNew.putString("user_id", userId)
            logEcommerce("ecommerce_purchase", bundleNew)

            val bundle = Bundle()
            bundle.putParcelableArrayList("items", items)
            bundle.putString("transaction_id", orderId)
            bundle.putString("currency", currency)
            bundle.putString("affiliation", "App")
            bundle.putDouble("value", grandTotal)
            // The tax and shipping arguments reach only MoEngage; this bundle holds a fixed
            // integer 1 under those keys.
            bundle.putInt("tax", 1)
            bundle.putInt("shipping", 1)
            bundle.putString("screen_name", "Order Success Page - $orderId")
            bundle.putString("screen_class", "SuccessViewModel")
            bundle.putString("Is_UA", "No")
            bundle.putString("manual_screen_name", "Order Success Page - $orderId")
            bundle.putString("user_id", userId)
            // The second purchase event sets "Is_UA" to "No" and shares the items list with the
            // first.
            logEcommerce("purchase", bundle)

            val adMap = HashMap<String, Any?>()
            adMap["af_content_type"] = "TransactionID"
            adMap["af_content_id"] = orderId
            // Revenue and price are both grandTotal, the currency is appState.currency_unit, and
            // the quantity is the line count.
            adMap["af_revenue"] = grandTotal
            adMap["af_price"] = grandTotal
            adMap["af_currency"] = appState.currency_unit
            adMap["af_quantity"] = items.size
            adMap["af_description"] = "Transaction Successful"
            AppsFlyerLib.getInstance().logEvent(context, "af_purchase", adMap)

            val logger = AppEventsLogger.newLogger(context)
            val fbParams = Bundle()
            fbParams.putString("fb_content_id", orderId)
            fbParams.putString("fb_content_type", "TransactionID")
            fbParams.putString("fb_order_id", orderId)
            fbParams.putInt("fb_num_items", items.size)
            fbParams.putString("fb_currency", appState.currency_unit)
            fbParams.putInt("fb_payment_info_available", 1)
            // Facebook receives grandTotal as the value to sum, with the order id as both content
            // id and order id.
            logger.logEvent("fb_mobile_purchase", grandTotal, fbParams)

            // The per-line loop puts each line's own price into totalValue as productPrice, while
            // totalCartPrice and orderTotal stay grandTotal.
            orderItemsList?.forEach { lineItems ->
                totalValue  = lineItems.price?.value ?: 0.0
                val productattribute = Properties()
                productattribute
                    .addAttribute("productSKU", lineItems.sku)
                    .addAttribute("storeId", appState.storeId)
                    .addAttribute("storeName", appState.savedStore)
                    .addAttribute("stockStatus", true)
                    .addAttribute("productPrice", totalValue)
                    .addAttribute("totalCartPrice", grandTotal)
                    .addAttribute("websiteId", appState.savedStore)
                    .addAttribute("websiteName", if (appState.storeId == "1" || appState.storeId == "5") "Kuwait" else "Saudi_Arabia")
                    .addAttribute("customerEmail", appState.userEmail)
                    .addAttribute("currency", appState.currency_unit)
                    .addAttribute("productId", lineItems.magentoProductId)
                    .addAttribute("imageUrl", lineItems.image)
                    .addAttribute("orderId", orderId)
                    .addAttribute("orderCurrency", appState.currency_unit)
                    .addAttribute("orderPaymentType", paymentMethodType)
                    .addAttribute("orderDate", orderDate)
                    .addAttribute("orderShippingAmount", shippingAmountString)
                    .addAttribute("orderShippingMethod", shipping)
                    .addAttribute("orderTax", taxDoubleString)
                    .addAttribute("orderTotal", grandTotal)

                // orderPromoCode is added only for a non-empty coupon, and productName only for a
                // non-empty name.
                if (!discountCouponCode.isNullOrEmpty()) {
                    productattribute.addAttribute("orderPromoCode", discountCouponCode)
                }
                if (!lineItems.name.isNullOrEmpty()) {
                    productattribute.addAttribute("productName", lineItems.name)
                }

                MoEAnalyticsHelper.trackEvent(context, "paymentSuccessful", productattribute)
                MoEAnalyticsHelper.setEmailId(context, "${appState.userEmail}")
                MoEAnalyticsHelper.setFirstName(context, appState.firstName)
                MoEAnalyticsHelper.setLastName(context, appState.lastName)
                MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId)
                MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)

                MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
                MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
                MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
                MoEAnalyticsHelper.setUserAttribute(context, "City", "")

                val clientinsight: ClientInsights = ClientInsights(
                    ApplicationID(appState.ALGOLIA_applicationID),
                    APIKey(appState.ALGOLIA_apiKey)
                )
                // The token rule matches the other methods: the stored token when logged in and
                // non-empty, otherwise anonymousId.
                val userToken = if (appState.isLoggedIn && !appState.usertoken.isNullOrEmpty()) appState.usertoken!! else appState.anonymousId
                val userInsights = clientinsight.User(UserToken(userToken))

                val indexName = IndexName("${MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED)}")

                // Each line sends one Algolia event carrying every sku in sku_array, not only its
                // own. Since queryID is cleared at the end of the first pass, only the first line
                // can take the after-search branch. Three lines with a non-empty queryID give one
                // conversion after search, then two click events, each carrying all three ids.
                if (appState.queryID.length > 0)
                    userInsights.convertedObjectIDsAfterSearch(
                        indexName,
                        EventName("Conversion Place Order From Personalization"),
                        QueryID(appState.queryID),
                        sku_array
                    )
                else
                    userInsights.clickedObjectIDs(
                        indexName,
                        EventName("Conversion Place Order From Personalization"),
                        sku_array.toList()
                    )

                // Resets the shared queryID so later Algolia events from other methods take the
                // plain branch until something sets it again. A null or empty order list skips the
                // loop, so queryID then keeps its value.
                appState.queryID = ""

            }

        } catch (ex: Exception) {
            // Logs the exception text only.
            Log.d("Ex", ex.toString())
        }
    }



    /**
     * Logs the Magento ecommerce purchase event to the ecommerce analytics, AppsFlyer, Facebook,
     * MoEngage and Algolia.
     * @param context context used by the trackers.
     * @param paymentMethodType payment method of the order.
     */
    suspend fun logMagentoEcommercePurchaseEvent(
        context: Context,
        paymentMethodType: String?,
        userId: String,
        userModel: Customer?,
        orderId: String?,
        grandTotal: Double?,
        currency: String?,
        orderDate: String?,
        shippingMethod: String?,
        discountCouponCode: String?,
        taxDoubleString: Double,
        shipping: Double,
        orderItemsList: List<OrderItem>?,
        appState: XciteApp
    ) {
        // OrderItem variant of the purchase. item_name combines sku and name, tax and shipping are
        // sent as real doubles, and the currency argument is used everywhere. MoEngage email comes
        // from userModel, orderPromoCode is always added, null included, and the Algolia token is
        // userId. The per-line loop clears queryID just as the other purchase method does.
        try {
            var totalQuantity : Long =  0
            var objectIdsList : java.util.ArrayList<ObjectID> = arrayListOf()

            // Building the item bundles for the purchase events
            val productsList: ArrayList<Bundle> = ArrayList<Bundle>()
            if (orderItemsList != null) {
                for (cartItemData in orderItemsList) {
                    // sku.toString() turns a null sku into the object id "null".
                    objectIdsList.add(ObjectID(cartItemData.sku.toString()))
                    val product = Bundle()
                    // A missing qty is sent as 0.
                    val quantity : Int = cartItemData?.qty?.toInt() ?: 0
                    val productPrice = cartItemData.priceDouble ?: 0.0
                    product.putString("item_id", cartItemData.sku)
                    // item_name joins sku and name: sku "ABC123" with name "Phone" gives "ABC123 -
                    // Phone", and a null name gives "ABC123 - null".
                    product.putString("item_name", cartItemData.sku + " - " + cartItemData.name)
                    product.putString("item_brand", cartItemData.brand ?: "")
                    product.putDouble("price", productPrice)
                    product.putInt("quantity", quantity)
                    product.putString("currency", currency)
                    productsList.add(product)
                    totalQuantity += 1
                }
            }

            // Sending ecommerce purchase events
            val purchaseParams = Bundle()
            purchaseParams.putParcelableArrayList("items", productsList)
            purchaseParams.putString("transaction_id", orderId)
            purchaseParams.putString("currency", currency)
            purchaseParams.putString("affiliation", "App")
            // grandTotal!! throws before any event is sent, and the catch then skips everything.
            purchaseParams.putDouble("value", grandTotal!!)
            purchaseParams.putString("screen_name", "Order Success Page - $orderId")
            purchaseParams.putString("screen_class", "SuccessViewModel")
            purchaseParams.putString("Is_UA","Yes")
            purchaseParams.putString("manual_screen_name", "Order Success Page - $orderId")
            purchaseParams.putString("user_id", userId)
            logEcommerce("ecommerce_purchase", purchaseParams)

            val purchaseParamsred = Bundle()
            purchaseParamsred.putParcelableArrayList("items", productsList)
            purchaseParamsred.putString("transaction_id", orderId)
            purchaseParamsred.putString("currency", currency)
            purchaseParamsred.putString("affiliation", "App")
            purchaseParamsred.putDouble("value", grandTotal)
            // Unlike the other purchase method, the real tax and shipping doubles are sent here.
            purchaseParamsred.putDouble("tax", taxDoubleString)
            purchaseParamsred.putDouble("shipping", shipping)
            purchaseParamsred.putString("screen_name", "Order Success Page - $orderId")
            purchaseParamsred.putString("screen_class", "SuccessViewModel")
            purchaseParamsred.putString("Is_UA","No")
            purchaseParamsred.putString("manual_screen_name", "Order Success Page - $orderId")
            purchaseParamsred.putString("user_id", userId)
            logEcommerce("purchase", purchaseParamsred)


            // Sending purchase event by appsflyer
            val afValues = HashMap<String, Any?>()
            afValues[AFInAppEventParameterName.CONTENT_TYPE] = "TransactionID"
            afValues[AFInAppEventParameterName.CONTENT_ID] = orderId
            afValues[AFInAppEventParameterName.REVENUE] = grandTotal
            afValues[AFInAppEventParameterName.PRICE] = grandTotal
            afValues[AFInAppEventParameterName.CURRENCY] = currency
            // The quantity is the number of lines, not the sum of units.
            afValues[AFInAppEventParameterName.QUANTITY] = productsList.size
            afValues[AFInAppEventParameterName.DESCRIPTION] = "Transaction Successful"
            AppsFlyerLib.getInstance()
                .logEvent(context, AFInAppEventType.PURCHASE, afValues)

            // Log FB Purchase event
            val logger = AppEventsLogger.newLogger(context)
            val fbParams = Bundle()
            fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, orderId)
            fbParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "TransactionID")
            fbParams.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, orderId)
            fbParams.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, productsList.size)
            fbParams.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
            fbParams.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 1)
            // Uses the Facebook SDK's standard purchased event name and parameter constants, with
            // grandTotal as the value to sum.
            logger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, grandTotal, fbParams)



            //MoEngage and Algolia, once per ordered item
            if (orderItemsList != null) {
                // One MoEngage event and one Algolia event per order line.
                for (item in orderItemsList) {
                    val productPrice = item.priceDouble ?: 0.0

                    var moeProperty = Properties()
                    moeProperty.addAttribute("productSKU", item.sku)
                        .addAttribute("storeId", appState.storeId)
                        .addAttribute("storeName", appState.savedStore)
                        .addAttribute("stockStatus", true)
                        .addAttribute("productPrice", productPrice)
                        .addAttribute("totalCartPrice", grandTotal)
                        .addAttribute("websiteId", appState.savedStore)
                        .addAttribute(
                            "websiteName",
                            if (appState.storeId == "1" || appState.storeId == "5") {
                                "Kuwait"
                            } else {
                                "Saudi_Arabia"
                            }
                        )
                        .addAttribute("pageURL", "")
                        .addAttribute("customerEmail", userModel?.email)
                        .addAttribute("productCategory", "")
                        .addAttribute("currency", currency)
                        .addAttribute("productName", item.name)
                        .addAttribute("productId", item.sku)
                        .addAttribute("imageUrl", item.imageUrl)
                        .addAttribute("orderId", orderId)
                        .addAttribute("orderCurrency", currency)
                        .addAttribute("orderPaymentType", paymentMethodType)
                        .addAttribute("orderDate", orderDate)
                        .addAttribute("orderShippingAmount", shipping)
                        .addAttribute("orderPromoCode", discountCouponCode)
                        .addAttribute("orderShippingMethod", shippingMethod)

                        .addAttribute("orderTax", taxDoubleString)
                        .addAttribute("orderTotal", grandTotal)

                    MoEAnalyticsHelper.trackEvent(context, "paymentSuccessful", moeProperty)

                    // toString sends "null" for a missing email or name, including when userModel
                    // itself is null.
                    MoEAnalyticsHelper.setEmailId(context, userModel?.email.toString())
                    MoEAnalyticsHelper.setFirstName(context, userModel?.firstName.toString())
                    MoEAnalyticsHelper.setLastName(context, userModel?.lastName.toString())
                    MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId)
                    MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
                    MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
                    MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
                    MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
                    MoEAnalyticsHelper.setUserAttribute(context, "City", "")

                    // Algolia
                    val user = ClientInsights(
                        applicationID = ApplicationID(appState.ALGOLIA_applicationID),
                        apiKey = APIKey(appState.ALGOLIA_apiKey)
                    ).User(UserToken(userId))

                    // The index is resolved again on each pass from the static
                    // MainActivity.appState.
                    val indexName = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED))

                    // Every pass sends the full objectIdsList. Only the first pass can see a
                    // non-empty queryID, because the line below clears it.
                    if (appState.queryID.length > 0) {
                        user.convertedObjectIDsAfterSearch(
                            indexName = indexName,
                            eventName = EventName("Conversion Place Order From Personalization"),
                            queryID = QueryID(appState.queryID),
                            objectIDs = objectIdsList,
                        )
                    } else {
                        user.clickedObjectIDs(
                            indexName = indexName,
                            eventName = EventName("Conversion Place Order From Personalization"),
                            objectIDs = objectIdsList.toList()
                        )
                    }
                    // Clearing the shared queryID makes later passes and other methods use the
                    // plain click branch.
                    appState.queryID = ""

                }
            }

        } catch (exception: Exception) {
            // Logs the exception text only.
            Log.d("Ex", exception.toString())
        }
    }

}
