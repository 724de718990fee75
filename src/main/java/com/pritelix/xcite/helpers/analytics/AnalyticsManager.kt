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
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.appcenter.analytics.Analytics
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.pdp.Product
import com.pritelix.xcite.presentation.activities.MainActivity
import timber.log.Timber

// Sends product and personalisation events to the analytics services.
class AnalyticsManager constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    /**
     * Firebase errors are caught inside logFirebaseEvent, so App Center still receives the event
     * if Firebase throws.
     */
    fun logEvent(eventName: String, params: Bundle) {
        logFirebaseEvent(eventName, params)
        logAppCenterEvent(eventName, params)
    }


    /**
     * App Center takes only string values, so each Bundle value is flattened with toString(). A
     * null value becomes "null", and a nested Bundle becomes its text form.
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
     * Exceptions are printed and swallowed, so callers never see a Firebase failure.
     */
    private fun logFirebaseEvent(eventName: String, params: Bundle) {
        try {
            firebaseAnalytics.logEvent(eventName, params)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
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

        // One try covers every service in order: Firebase, AppsFlyer, Facebook, MoEngage, Algolia.
        // The first exception skips all later services, and anything already sent stays sent.
        try {
            val bundle = Bundle()
            // For example, slug "abc" gives webViewBaseURL + "abc/p". A null or empty slug gives
            // an empty pageURL.
            val productDetailUrl: String = if (slug.isNullOrEmpty()) {
                ""
            } else {
                val url = appState.webViewBaseURL + slug + "/p"
                Log.d("pageurl", url)
                url
            }

            val pname = productData.name
            // A missing price is reported as 0.0 to every service.
            val price = productData.price?.value ?: 0.0
            // Long names are shortened for the item bundle only
            val itemName = if (pname!!.length > 100) truncateProductName(pname) else pname
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productData.sku)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productCategory)
            bundle.putString(
                FirebaseAnalytics.Param.ITEM_BRAND,
                if (productData.brand.isNullOrEmpty()) "" else productData.brand
            )
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)


            // VIEW_ITEM is logged twice with the same item bundle. This copy is marked Is_UA "Yes"
            // and has no top-level currency or value.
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
            // This second copy is marked Is_UA "No" and adds the top-level currency and value.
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

            val eventValue: MutableMap<String, Any?> = HashMap<String, Any?>()

            // AppsFlyer and Facebook use appState.currency_unit, not the currency parameter.
            eventValue["af_content_type"] = "Product"
            eventValue["af_content_id"] = productData.sku
            eventValue["af_price"] = price
            eventValue["af_currency"] = appState.currency_unit
            eventValue["af_description"] = "Product Viewed"

            AppsFlyerLib.getInstance().logEvent(context, "af_content_view", eventValue)

            // A null context throws here, after Firebase and AppsFlyer have already been called.
            val logger = AppEventsLogger.newLogger(context!!)
            val params = Bundle()
            // Facebook gets the sku parameter, while the other services use productData.sku.
            params.putString("fb_content_id", sku)
            params.putString("fb_content_type", "Product")
            params.putString("fb_currency", appState.currency_unit)
            logger.logEvent("fb_mobile_content_view", price, params)


            // storeId "1" or "5" maps to Kuwait. Any other value, including null, maps to
            // Saudi_Arabia. A non-null but empty media list throws when imageUrl is read.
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
            MoEAnalyticsHelper.trackEvent(context, "productPageView", properties)
            // A null userEmail is sent as the text "null".
            MoEAnalyticsHelper.setUniqueId(context, appState.userEmail.toString())
            MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
            MoEAnalyticsHelper.setFirstName(context, appState.firstName)
            MoEAnalyticsHelper.setLastName(context, appState.lastName)
            // A null userId, storeId or savedStore throws here, so the Algolia events below are
            // skipped.
            MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")


            // The logged-in token is used only when it is non-empty. Otherwise the anonymous id
            // keeps events tied to one device user.
            val usertoken: String = if (appState.isLoggedIn && !appState.usertoken.isNullOrEmpty()) {
                appState.usertoken!!
            } else {
                appState.anonymousId
            }
            val insights = ClientInsights(
                applicationID = ApplicationID(appState.ALGOLIA_applicationID),
                apiKey = APIKey(appState.ALGOLIA_apiKey)
            )
            insights.User(token = UserToken(usertoken)).apply {
                // The index comes from MainActivity.appState, not from the appState parameter.
                val indexName =
                    IndexName(name = MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED))
                val eventName = EventName("Viewed Item from Personalization")
                // A stored queryID ties the click to the search that produced it, at fixed
                // position 1. Without one, a plain click is sent.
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
                // A view is sent in both branches. A null objectID is sent as "null".
                viewedObjectIDs(
                    indexName = indexName,
                    eventName = eventName,
                    objectIDs = listOf(ObjectID(raw = objectID.toString()))
                )
            }
        } catch (e: Exception) {
            Timber.tag("logProductDetailEvent").i(e.message.toString())
            e.printStackTrace()

        }
    }

  
}
