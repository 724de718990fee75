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
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderItem
import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * Sends order-success analytics to several trackers, one after another, from a single call.
 */
class AnalyticsManager {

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
        // Any exception stops all events not yet sent, while events already sent stay sent. See
        // the catch below.
        try {
            var totalQuantity : Long =  0
            var objectIdsList : java.util.ArrayList<ObjectID> = arrayListOf()

            // Building the item bundles for the purchase events
            val productsList: ArrayList<Bundle> = ArrayList<Bundle>()
            if (orderItemsList != null) {
                for (cartItemData in orderItemsList) {
                    // A null sku becomes the text "null" here, since Kotlin's toString() on null
                    // returns "null".
                    objectIdsList.add(ObjectID(cartItemData.sku.toString()))
                    val product = Bundle()
                    // A missing qty counts as 0.
                    val quantity : Int = cartItemData?.qty?.toInt() ?: 0
                    val productPrice = cartItemData.priceDouble ?: 0.0
                    product.putString("item_id", cartItemData.sku)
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
            // Both purchase bundles share this same item list.
            purchaseParams.putParcelableArrayList("items", productsList)
            purchaseParams.putString("transaction_id", orderId)
            purchaseParams.putString("currency", currency)
            purchaseParams.putString("affiliation", "App")
            // A null grandTotal throws here, before any event is logged, so nothing reaches any
            // tracker. From here on grandTotal is non-null.
            purchaseParams.putDouble("value", grandTotal!!)
            purchaseParams.putString("screen_name", "Order Success Page - $orderId")
            purchaseParams.putString("screen_class", "SuccessViewModel")
            // "Yes" here and "No" on the second bundle tell the two otherwise similar purchase
            // events apart.
            purchaseParams.putString("Is_UA","Yes")
            purchaseParams.putString("manual_screen_name", "Order Success Page - $orderId")
            purchaseParams.putString("user_id", userId)
            logEcommerce("ecommerce_purchase", purchaseParams)

            // Same as above, but adds tax and shipping and is logged as "purchase".
            val purchaseParamsred = Bundle()
            purchaseParamsred.putParcelableArrayList("items", productsList)
            purchaseParamsred.putString("transaction_id", orderId)
            purchaseParamsred.putString("currency", currency)
            purchaseParamsred.putString("affiliation", "App")
            purchaseParamsred.putDouble("value", grandTotal)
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
            // This counts order lines, not summed quantities: two lines of qty 3 each give 2.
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
            logger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, grandTotal, fbParams)



            //MoEngage and Algolia, once per ordered item
            if (orderItemsList != null) {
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

                    // This event is tracked once per order line, and each one carries the whole
                    // order's totals.
                    MoEAnalyticsHelper.trackEvent(context, "paymentSuccessful", moeProperty)

                    // Null user fields are sent as the text "null", not left empty.
                    MoEAnalyticsHelper.setEmailId(context, userModel?.email.toString())
                    MoEAnalyticsHelper.setFirstName(context, userModel?.firstName.toString())
                    MoEAnalyticsHelper.setLastName(context, userModel?.lastName.toString())
                    MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId)
                    // A null storeId or savedStore throws here. That skips the remaining lines and
                    // the Algolia event for this one, while earlier lines' events stay sent.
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

                    val indexName = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED))

                    // A non-empty queryID ties the conversion to the search that led to it.
                    if (appState.queryID.length > 0) {
                        // Each call sends the SKUs of every order line, not only this item's.
                        user.convertedObjectIDsAfterSearch(
                            indexName = indexName,
                            eventName = EventName("Conversion Place Order From Personalization"),
                            queryID = QueryID(appState.queryID),
                            objectIDs = objectIdsList,
                        )
                    } else {
                        // With no queryID the same SKUs are reported as a click event instead.
                        user.clickedObjectIDs(
                            indexName = indexName,
                            eventName = EventName("Conversion Place Order From Personalization"),
                            objectIDs = objectIdsList.toList()
                        )
                    }
                    // Clearing this inside the loop means only the first line can send the
                    // search-linked conversion. Later lines take the click branch.
                    appState.queryID = ""

                }
            }

        } catch (exception: Exception) {
            // Failures are only logged at debug level, so the caller gets no sign that some
            // trackers missed the order.
            Log.d("Ex", exception.toString())
        }
    }

}
