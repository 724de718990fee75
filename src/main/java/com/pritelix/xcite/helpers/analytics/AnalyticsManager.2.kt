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
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductData
import com.pritelix.xcite.presentation.activities.MainActivity
import timber.log.Timber

class AnalyticsManager {

    suspend fun logMagentoProductDetailEvent(
        context: Context?, sku: String?, productData: ProductData, userId: String?, objectID: String?,
        appState: XciteApp
    ) {
        // Every tracker call sits in this one try, so the first exception skips all later calls
        // while earlier events stay sent. The order of the blocks therefore decides which SDKs
        // still get data when a value is null.
        try {
            val GA4Bundle = Bundle()
            // A null name makes the length check below throw, so no event from this method is
            // sent.
            val productName = productData.name
            val productPrice = productData.priceDouble ?: 0.0

            // Truncate the product name when it is longer than 100 characters
            val truncatedProductName = if (productName?.length!! > 100) {
                truncateProductName(productName)
            } else {
                productName
            }

            // GA4 parameters
            GA4Bundle.putString("item_id", productData.sku)
            // Only item_name is truncated. The screen names below carry the full product name.
            GA4Bundle.putString("item_name", truncatedProductName)
            GA4Bundle.putString(
                "item_brand",
                productData.brand.let { if (!it.isNullOrEmpty()) productData.brand else "" })
            GA4Bundle.putDouble("price", productPrice)
            GA4Bundle.putString("currency", appState.currency_unit)

            // GA4 main parameters
            val GA4param = Bundle().apply {
                putBundle("items", GA4Bundle)
                putString("manual_screen_name", "PDP - ${productData.sku} - ${productData.name}")
                putString("product_detail", "Yes")
                putString("Is_UA", "Yes")
                userId?.let { putString("user_id", it) }
                putString("screen_name", "PDP - ${productData.sku} - ${productData.name}")
                putString("screen_class", "ProductDetailsViewModel")
            }
            // view_item is logged twice, once with Is_UA "Yes" and once with "No". Both share the
            // same items bundle, and only the second adds currency and value.
            logEcommerce("view_item", GA4param)

            // GA4 parameters WITHOUT UA
            val GA4paramContinuous = Bundle().apply {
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
                put("af_content_type", "Product")
                // A null sku throws here, after both GA4 events are already logged.
                put("af_content_id", productData.sku!!)
                put("af_price", productPrice)
                put("af_currency", appState.currency_unit)
                put("af_description", "Product Viewed")
            }
            // context may still be null at this call. The context!! just below throws only after
            // the GA4 and AppsFlyer events are sent.
            AppsFlyerLib.getInstance().logEvent(context, "af_content_view", AFparam)

            // FB parameters
            val fbLogger = AppEventsLogger.newLogger(context!!)
            val fbParams = Bundle().apply {
                // This uses the sku parameter, while GA4, AppsFlyer and MoEngage use
                // productData.sku.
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

            // An empty image list makes first() above throw NoSuchElementException, which skips
            // productPageView and everything after it.
            MoEAnalyticsHelper.trackEvent(context, "productPageView", MoeProperties)
            // The template turns a null email into the text "null" instead of failing.
            MoEAnalyticsHelper.setUniqueId(context, "${appState.userEmail}")
            MoEAnalyticsHelper.setEmailId(context, "${appState.userEmail}")
            MoEAnalyticsHelper.setFirstName(context, appState.firstName)
            MoEAnalyticsHelper.setLastName(context, appState.lastName)
            // A null userId throws here, after productPageView is tracked. The remaining
            // attributes and all Algolia events are then skipped. This is why UserToken(userId)
            // below only ever receives a non-null value.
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

            val algoliaInsights = algoliaClient.User(UserToken(userId))
            val itemscatInnerIndex = IndexName(
                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED)
            )

            // With a stored queryID, the click is tied to that search at position 1. Otherwise a
            // plain click is sent. Both branches send the same view event.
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
            // The exception is only logged, so callers never learn that some or all events were
            // not sent.
            Timber.tag("logProductDetailEvent").i(e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Logs a logout to Firebase and MoEngage. userId may be null, and MoEngage then receives the
     * text "null" as customer id.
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
            // A null userId here clears the Firebase user id before the log_out event is logged.
            FirebaseAnalytics.getInstance(context).setUserId(userId)
            FirebaseAnalytics.getInstance(context).logEvent("log_out", GABundle)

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

            // The logout event is tracked before the profile updates. A null storeId or savedStore
            // therefore throws only after this event is sent and skips the remaining attributes.
            MoEAnalyticsHelper.trackEvent(context, "logout", MoeParams)

            // The profile keeps the email passed in, not a cleared value.
            MoEAnalyticsHelper.setUniqueId(context, userEmail)
            MoEAnalyticsHelper.setEmailId(context, userEmail)
            MoEAnalyticsHelper.setFirstName(context, firstName)
            MoEAnalyticsHelper.setLastName(context, lastName)
            MoEAnalyticsHelper.setUserAttribute(
                context,
                "CustomerId", "$userId"
            )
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
            // Failures are only written at debug level and are not rethrown.
            Log.d("Ex", "$e")
        }
    }
}
