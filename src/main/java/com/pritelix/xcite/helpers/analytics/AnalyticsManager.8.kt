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
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.OrderSummary.LineItems
import com.pritelix.xcite.presentation.activities.MainActivity

class AnalyticsManager {

    // Records a completed purchase with the analytics, attribution and search-insight services.
    suspend fun logEcommercePurchaseEvent(
        context: Context, paymentMethodType: String?, userId: String, orderId: String?,
        grandTotal: Double?, currency: String?, orderDate: String,
        shippingAmountString: String?, discountCouponCode: String?, taxDoubleString: String?,
        shipping: String?, orderItemsList: List<LineItems>?,
        appState: XciteApp
    ) {
        try {
            var totalValue: Double
            val items = ArrayList<Bundle>()
            var productCount: Long = 0
            val sku_array = ArrayList<ObjectID>()

            orderItemsList?.forEach { lineItems ->
                sku_array.add(ObjectID("${lineItems.sku}"))
                val item = Bundle()
                val qty: Int = lineItems.quantity ?: 0
                // Price defaults to 0.0, so the !! where it is stored cannot throw.
                val price: Double? = lineItems.price?.value ?: 0.0
                // A line item with a null name throws here, and the catch below then skips every
                // event, including the ones for items already built. Names longer than 100
                // characters go through truncateProductName.
                val productname =if(lineItems.name!!.length >100) {
                    truncateProductName(lineItems.name!!)
                } else{
                    lineItems.name!!
                }
                // Null category parts show as "null", e.g. mc1 "A", mc2 null, mc3 "C" gives
                // "A-null-C".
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
                item.putDouble("price", price!!)
                item.putInt("quantity", qty)
                item.putString("currency", currency)
                items.add(item)
                productCount++
            }

            // The same items list goes into both bundles. The copies differ in event name and
            // Is_UA, and only the second carries tax and shipping, both fixed at 1.
            val bundleNew = Bundle()
            bundleNew.putParcelableArrayList("items", items)
            bundleNew.putString("transaction_id", orderId)
            bundleNew.putString("currency", currency)
            bundleNew.putString("affiliation", "App")
            // A null grandTotal throws before any event is sent.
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
            bundle.putInt("tax", 1)
            bundle.putInt("shipping", 1)
            bundle.putString("screen_name", "Order Success Page - $orderId")
            bundle.putString("screen_class", "SuccessViewModel")
            bundle.putString("Is_UA", "No")
            bundle.putString("manual_screen_name", "Order Success Page - $orderId")
            bundle.putString("user_id", userId)
            logEcommerce("purchase", bundle)

            val adMap = HashMap<String, Any?>()
            adMap["af_content_type"] = "TransactionID"
            adMap["af_content_id"] = orderId
            adMap["af_revenue"] = grandTotal
            adMap["af_price"] = grandTotal
            adMap["af_currency"] = appState.currency_unit
            // This counts line items, not units: two lines with quantities 3 and 1 give 2.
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
            logger.logEvent("fb_mobile_purchase", grandTotal, fbParams)

            // This loop runs once per line item. Each pass sends one MoEngage event and one
            // search-insight event, and sets the same user attributes again.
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

                // The promo code is attached only when one is present.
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
                // A null storeId or savedStore throws here, after this item's event has already
                // been tracked.
                MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)

                MoEAnalyticsHelper.setUserAttribute(context, "StoreName", appState.savedStore!!)
                MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
                MoEAnalyticsHelper.setUserAttribute(context, "Nationality", "")
                MoEAnalyticsHelper.setUserAttribute(context, "City", "")

                val clientinsight: ClientInsights = ClientInsights(
                    ApplicationID(appState.ALGOLIA_applicationID),
                    APIKey(appState.ALGOLIA_apiKey)
                )
                // The account token is used only when logged in with a non-empty token; otherwise
                // the anonymous ID is used.
                val userToken = if (appState.isLoggedIn && !appState.usertoken.isNullOrEmpty()) appState.usertoken!! else appState.anonymousId
                val userInsights = clientinsight.User(UserToken(userToken))

                // The index name is read from MainActivity.appState, not from the appState
                // argument.
                val indexName = IndexName("${MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED)}")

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

                // Clearing the query ID after the first pass means only the first item's pass
                // takes the conversion-after-search branch. Later passes, and later orders, send
                // clickedObjectIDs. Each pass sends the full sku_array, not just that item's SKU.
                appState.queryID = ""

            }

        } catch (ex: Exception) {
            // Any exception, including one from a !! above, is only logged. Events already sent
            // stay sent, and the rest are skipped.
            Log.d("Ex", ex.toString())
        }
    }

}
