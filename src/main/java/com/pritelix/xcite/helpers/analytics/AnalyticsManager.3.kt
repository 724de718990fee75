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
import com.algolia.search.model.insights.UserToken
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.presentation.activities.MainActivity
import timber.log.Timber

class AnalyticsManager {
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
        // Any exception, including the non-null assertions below, ends this block and is only
        // logged. Steps after the failing one are skipped.
        try {
            val analyticsEvent = "sign_up"
            val factory = Bundle().apply {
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
            FirebaseAnalytics.getInstance(context).logEvent(analyticsEvent, factory)

            // Log signup success event for MoEngage Analytics
            val prop = Properties()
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
            // MoEngage keys the user on the email, not on userId.
            MoEAnalyticsHelper.setUniqueId(context, userEmail)
            MoEAnalyticsHelper.setEmailId(context, userEmail)
            MoEAnalyticsHelper.setFirstName(context, firstName)
            MoEAnalyticsHelper.setLastName(context, lastName)
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId.toString())
            // Throws when storeId or savedStore is null. The registration event is already tracked
            // by then, but the attributes from here on are not set.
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
        try {

            val analyticsEvent = "login"
            val factory = Bundle().apply {
                putString("customerID", userId)
                putString("user_id", userId)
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
            // The user ID is set before logEvent so the login event carries it.
            FirebaseAnalytics.getInstance(context).logEvent(analyticsEvent, factory)

            // Log login success event for MoEngage Analytics
            val prop = Properties()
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
            // MoEngage keys the user on the email, not on userId.
            MoEAnalyticsHelper.setUniqueId(context, userEmail)
            MoEAnalyticsHelper.setEmailId(context, userEmail)
            MoEAnalyticsHelper.setFirstName(context, firstName)
            MoEAnalyticsHelper.setLastName(context, lastName)
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId.toString())
            // Throws when storeId or savedStore is null. The login event is already tracked by
            // then, but the attributes from here on are not set.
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
     * Callers must pass a name longer than 100 characters. A shorter non-empty name would make
     * substring throw.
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
     * Logs one add-to-cart to Firebase twice, AppsFlyer, Facebook, MoEngage and Algolia, in that
     * order. A failure at any step skips every later step but leaves earlier ones sent.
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
            var pageUrl: String = ""
            if(!slug.isNullOrEmpty()){
                // A slug that already holds "/p" loses its first character and is appended as is:
                // "/phone-x/p" gives base + "phone-x/p". Any other slug gets "/p" added: "phone-x"
                // gives base + "phone-x/p".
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
            val cartPrice = response?.totalPrice
            // Throws NoSuchElementException when the SKU is not in the cart; caught below
            val item = response?.items?.first { it.sku == sku }!!
            var productName = ""
            // A null name throws here, after the slug handling but before any event is logged.
            if(item.name!!.length>100)
                productName = truncateProductName(item.name) ?: ""
            else
                productName = item.name ?: ""
            // A missing price is reported as 0.0 to Firebase, AppsFlyer, Facebook and MoEngage
            // alike.
            val price = item.price?.value ?: 0.0
            // Each part is inserted as text, so a null level reads "null", e.g.
            // "Phones-null-null".
            val catName = "${item.mc1}-${item.mc2}-${item.mc3}"
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, item.sku)
                putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, catName)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.colour)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand)
                putDouble(FirebaseAnalytics.Param.PRICE, price)
                putString(FirebaseAnalytics.Param.CURRENCY, appState.currency_unit)
                // Quantity is always 1 here, whatever quantity the cart holds for this SKU.
                putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            }
            itemBundles.add(bundle)
            // The same ADD_TO_CART event is logged twice with the same items. Is_UA "Yes" or "No"
            // marks which copy is which.
            val factory = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
                putString("screenName", screenName)
                putString("Is_UA", "Yes")
                putString(FirebaseAnalytics.Param.CURRENCY, appState.currency_unit)
                putString("screen_name", "Add_To_Cart_$productName")
                putString("screen_class", "ProductDetailsViewModel")
                if (userId != null) putString("user_id", userId)
            }
            logEcommerce(FirebaseAnalytics.Event.ADD_TO_CART, factory)
            val factory2 = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
                putString("Is_UA", "No")
                putString("manual_screen_name", "Add_To_Cart_$productName")
                putString("screen_name", "Add_To_Cart_$productName")
                putString("screen_class", "ProductDetailsViewModel")
                putString(FirebaseAnalytics.Param.CURRENCY, appState.currency_unit)
                if (userId != null) putString("user_id", userId)
            }
            logEcommerce(FirebaseAnalytics.Event.ADD_TO_CART, factory2)


            val eventParams = HashMap<String, Any?>()
            eventParams["af_content_type"] = "Product"
            eventParams["af_content_id"] = item.sku.toString()
            eventParams["af_price"] = price
            eventParams["af_currency"] = appState.currency_unit
            eventParams["af_quantity"] = 1
            eventParams["af_description"] = "Added to cart"
            AppsFlyerLib.getInstance().logEvent(context, "af_add_to_cart", eventParams)
            val facebookLogger = AppEventsLogger.newLogger(context)
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, appState.currency_unit)
            facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, parameters)

            // Log add-to-cart event for MoEngage Analytics
            val prop = Properties()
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
            MoEAnalyticsHelper.trackEvent(context, "addToCart", prop)
            // A null userEmail is set as the text "null".
            MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
            MoEAnalyticsHelper.setFirstName(context, appState.firstName)
            MoEAnalyticsHelper.setLastName(context, appState.lastName)

            // Throws for a null userId. By then every event above is sent, but the store
            // attributes and the Algolia event are skipped.
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")

            // Algolia events use the user's token only when logged in with a non-empty token.
            // Otherwise they use the anonymous ID.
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

            // A non-empty queryID ties the conversion to that search query. Without one the add is
            // sent as a plain click under the same event name.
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
            // The exception is logged and not rethrown, so callers never learn that tracking
            // stopped partway.
            Timber.tag("logAddToCartEvent").i(e.message.toString())
        }
    }
}
