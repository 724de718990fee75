package com.pritelix.xcite.helpers.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.CheckoutData

/**
 * Sends checkout and payment-failure events to several analytics SDKs. Each method uses the
 * context and appState passed to it, which shadow the constructor properties of the same names.
 */
class AnalyticsManager(private val context: Context, private val appState: XciteApp) {

    companion object {
        /**
         * Both SCREENNAME_PARAM and SCREEN_NAME_PARAM are written to every checkout bundle, so
         * each event carries the screen under both keys.
         */
        const val SCREENNAME_PARAM = "screenName"
        const val SCREEN_CLASS_PARAM = "screen_class"
        const val SCREEN_NAME_PARAM = "screen_name"
        const val SCREEN_BEGIN_CHECKOUT = "begin_checkout"
    }

    /**
     * Sends one MoEngage "PaymentFailed" event per cart item. A null or empty list sends nothing.
     * Any exception, including a null context, userId, storeId or savedStore hitting `!!`, is
     * caught below, so items after the failing one are not tracked.
     */
    fun logPaymentFailed(context: Context?, checkoutData: List<Items>?,
                         totalPrice: String?, cartVersion: Int?,userId: String?,
                         appState: XciteApp) {
        try {
            if (checkoutData?.any() == true) {
                for (data in checkoutData) {
                    // A missing price is sent as 0.0 rather than skipping the item.
                    val price = data.price?.value?.toDouble() ?: 0.0
                    // Joins the three category levels with dashes, e.g. mc1 "TV", mc2 "Audio", mc3
                    // "Speakers" gives "TV-Audio-Speakers".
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

                    // Within each iteration the event is tracked first, and the user attributes
                    // are set after it with the same values for every item.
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
     * Everything is sent only when checkoutData has at least one item. An empty or null list sends
     * no event to any SDK.
     */
    fun logBeginToCheckoutEvent(context: Context?, checkoutData: List<Items>?,totalPrice: Double?,
                                currency: String, cartVersion: Int?,userId: String?, appState: XciteApp) {

        val itemsBundles = ArrayList<Bundle>()
        if (checkoutData?.any() == true) {
            for (data in checkoutData) {
                // Requires a non-null name on every item. Names longer than 100 characters go
                // through truncateProductName, and shorter ones are sent as they are.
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
                    // Null or empty colour and brand are sent as "" so the keys are always
                    // present.
                    putString("item_variant", if (data.colour.isNullOrEmpty()) "" else data.colour)
                    putString("item_brand", if (data.brand.isNullOrEmpty()) "" else data.brand)
                    putDouble("price", price)
                    putString("currency", appState.currency_unit)
                }
                itemsBundles.add(itemBundle)
            }

            // The UA and GA4 bundles share the same itemsBundles list. Only UA gets checkout_step,
            // and only GA4 gets value.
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
                // value is omitted when totalPrice is null, but the AppsFlyer block below still
                // requires it.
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
            eventValues["af_content_type"] = "Quote Id"
            // cartVersion and totalPrice must be non-null here. This part is not inside a try, so
            // a null stops the Facebook and MoEngage events from being sent.
            eventValues["af_content_id"] = cartVersion!!
            eventValues["af_price"] = totalPrice!!
            eventValues["af_currency"] = currency
            eventValues["af_quantity"] = checkoutData.size
            eventValues["af_description"] = "Checkout Initiated"
            AppsFlyerLib.getInstance()
                .logEvent(context, "af_initiated_checkout", eventValues)

            //FB
            try {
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
     * Unlike logBeginToCheckoutEvent, there is no empty-list check, so an empty cart still sends
     * every event with zero items. There is also no try/catch: totalPrice must be non-null and
     * parse as a number, and context, cartVersion, userId, storeId and savedStore must be
     * non-null.
     */
    fun logMagentoBeginToCheckoutEvent(
        context: Context?, checkoutData: List<CheckoutData>,
        totalPrice: String?,
        cartVersion: String?, userId: String?, currency: String?,
        userModel: Customer?, appState: XciteApp
    ) {

        val itemsBundles = ArrayList<Bundle>()

        for (data in checkoutData) {
            val productName = if (data.name?.length!! > 100) {
                truncateProductName(data.name!!)
            } else {
                data.name
            }
            // priceDouble falls back to 0.0 when absent.
            val price = data.priceDouble ?: 0.0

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
            // Here value is stored as a String, whereas logBeginToCheckoutEvent stores it as a
            // Double.
            putString("value", totalPrice)
            if (userId != null) {
                putString("user_id", userId)
            }
        }
        logEcommerce(SCREEN_BEGIN_CHECKOUT, gA4Bundle)

        //appsflyer
        val eventValues = HashMap<String, Any?>()
        eventValues["af_content_type"] = "Quote Id"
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

            MoEAnalyticsHelper.trackEvent(context, "checkoutStarted", properties)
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

}
