package com.pritelix.xcite.helpers.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.CheckoutData

/**
 * Sends checkout analytics to several sinks at once: logEcommerce, AppsFlyer, the Facebook
 * AppEventsLogger and MoEngage. Each method builds its item list once and reuses it for every
 * event.
 */
class AnalyticsManager {


    /**
     * Checkout step 2. Sends checkout_progress and then add_shipping_info, both with the same
     * items. Then sends one MoEngage event per product. A null or empty productList still sends
     * both ecommerce events, with an empty items list, but makes no MoEngage calls.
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
            var itemName = items.name
            // items.name must be non-null here. Names over 100 characters go through
            // truncateProductName; shorter ones are sent unchanged.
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
                 // quantity must be non-null for every item.
                 putInt("quantity", items.quantity!!)
                putString("currency", currency)
            }
            itemsArray.add(itemBundle)
        }

        // "checkout_progress" event
        val bundle = Bundle().apply {
            // Step 2 is shipping; both payment methods send step 3 for the same event name.
            putLong("checkout_step", 2)
            putString("checkout_option", "Shipping Info Added")
            putParcelableArrayList("items", itemsArray)
            putString("manual_screen_name", "Order-Checkout-Shipping")
            // Is_UA is "Yes" on checkout_progress and "No" on the add_* event, so the two events
            // of one step carry different values.
            putString("Is_UA", "Yes")
            putString("user_id", userId)
        }
        logEcommerce("checkout_progress",bundle)


        // "add_shipping_info" event
        val bundle1 = Bundle().apply {
            putParcelableArrayList("items", itemsArray)

            putString("manual_screen_name", "Order-Checkout-Shipping")
            putString("Is_UA", "No")

            putString("currency", currency)
            // Unlike the payment methods, this one requires grandTotal. They omit "value" when it
            // is null.
            putDouble("value", grandTotal!!)

            putString("coupon", "")
            putString("shipping_tier", "")
            putString("user_id", userId)
        }
        logEcommerce("add_shipping_info",bundle1)

        // MoEngage tracking for each product
        productList?.forEach { items ->
            val productCategory = ""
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
     * Checkout step 3 for cart Items. After the ecommerce pair it also sends AppsFlyer and
     * Facebook events. Those two are sent once per call, not once per product.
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
            if (itemName!!.length > 100) {
                itemName = truncateProductName(items.name!!)
            }

            val itemPrice = items.price?.value?.toDouble() ?: 0.0
            // String templates render null as "null". For example, mc1 "A", mc2 "B" and mc3 null
            // give "A-B-null".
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
                putInt("quantity", items.quantity!!)
                putString("currency", currency)
            }

            itemsArray.add(itemBundle)
        }

        val bundle = Bundle().apply {
            putLong("checkout_step", 3)
            putString(
                "checkout_option",
                if (paymentMethodType.isNullOrEmpty()) "" else paymentMethodType
            )
            putParcelableArrayList("items", itemsArray)
            putString("paymentMethodType", paymentMethodType)
            putString("manual_screen_name", "Order-Checkout-Payment")
            putString("Is_UA", "Yes")
            putString("user_id", userId)
        }
        logEcommerce("checkout_progress",bundle)

        // -------------------- "add_payment_info" event --------------------
        val bundle1 = Bundle().apply {
            putParcelableArrayList("items", itemsArray)
            putString("manual_screen_name", "Order-Checkout-Payment")
            putString("Is_UA", "No")
            putString("currency", currency)
            // When grandTotal is null, "value" is left out rather than sent as zero.
            if (grandTotal != null) {
                putDouble("value", grandTotal)
            }
            putString("coupon", "")
            putString("payment_type", if (paymentMethodType.isNullOrEmpty()) "" else paymentMethodType)
            putString("user_id", userId)
        }
        logEcommerce("add_payment_info",bundle1)

        // -------------------- AppsFlyer Event --------------------
        val eventValues = mutableMapOf<String, Any?>(
            AFInAppEventParameterName.CONTENT_TYPE to "Product"
        )
        if (grandTotal != null) {
            eventValues[AFInAppEventParameterName.PRICE] = grandTotal
        }
        // AppsFlyer takes its currency from appState.currency_unit, not from the currency
        // parameter used in the bundles.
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
            // This counts line items, not summed quantity. Two items with quantity 3 each give 2.
            putInt("fb_num_items", itemsArray.size)
            putInt("fb_payment_info_available", 1)
        }

        // Facebook needs a numeric value to sum, so this event is skipped entirely when grandTotal
        // is null.
        if (grandTotal != null) {
            logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, grandTotal, params)
        }

        // -------------------- MoEngage Tracking --------------------
        productList?.forEach { items ->
            val productPrice = items.price?.value?.toDouble() ?: 0.0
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
     * Step 3 for CheckoutData lines. Customer email and names come from customerModel, and
     * item_brand is always "". Currency comes from the parameter for AppsFlyer and MoEngage alike.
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
                truncateProductName(items.name!!)
            else
                items.name

            // A missing priceDouble is sent as 0.0, both here and in the MoEngage loop.
            val productPrice = items.priceDouble ?: 0.0

            val itemBundle = Bundle().apply {
                putString("item_id", items.sku)
                putString("item_name", productName)
                putString("item_brand", "")
                putDouble("price", productPrice)
                 // qty must be non-null for every line.
                 putInt("quantity", items.qty!!)
                putString("currency", currency)
            }

            itemsArray.add(itemBundle)
        }

        // Checkout progress (step 3: payment)
        val bundle = Bundle().apply {
            putLong("checkout_step", 3)
            putString("checkout_option", if (paymentMethodType.isNullOrEmpty()) "" else paymentMethodType)
            putParcelableArrayList("items", itemsArray)
            putString("manual_screen_name", "Order-Checkout-Payment")
            putString("Is_UA", "Yes")
            putString("user_id", userId)
        }
        logEcommerce("checkout_progress",bundle)

        // "add_payment_info" event
        val bundle1 = Bundle().apply {
            putParcelableArrayList("items", itemsArray)
            putString("manual_screen_name", "Order-Checkout-Payment")
            putString("Is_UA", "No")
            putString("currency", currency)
            // "value" is omitted, not zeroed, when grandTotal is null.
            if (grandTotal != null) {
                putDouble("value", grandTotal)
            }
            putString("coupon", "")
            putString("payment_type", if (paymentMethodType.isNullOrEmpty()) "" else paymentMethodType)
            putString("user_id", userId)
        }
        logEcommerce("add_payment_info",bundle1)

        // AppsFlyer Event: Add Payment Info
        val eventValues = mutableMapOf<String, Any?>(
            AFInAppEventParameterName.CONTENT_TYPE to "Product"
        )
        if (grandTotal != null) {
            eventValues[AFInAppEventParameterName.PRICE] = grandTotal
        }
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

        // Skipped when grandTotal is null, as in logAddPaymentInfoEvent.
        if (grandTotal != null) {
            logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, grandTotal, params)
        }

        // MoEngage: Payment Option Selected Tracking
        productList?.forEach { items ->
            val productPrice = items.priceDouble ?: 0.0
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
            // storeId and savedStore must be non-null once any product is present; the loop body
            // never runs for an empty list.
            MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
            MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
            MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
            MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
            MoEAnalyticsHelper.setUserAttribute(context, "City", "")
        }
    }


}
