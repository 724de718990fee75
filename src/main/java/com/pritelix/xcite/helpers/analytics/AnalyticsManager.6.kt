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
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.home.Products
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * Builds and sends product click, product impression and promotion click events
 * to analytics and personalization services.
 */
class AnalyticsManager {
    /**
     * Sends two Firebase events, then MoEngage, then an Algolia click, in that order. Any
     * exception is logged and skips the remaining steps, but events already sent stay sent.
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
        try {


            // A non-null product takes precedence over item for every field. Price falls back to
            // 0.0 when neither gives one.
            val price: Double = if (product != null) {
                product.price ?: 0.0
            } else if (item?.price != null) {
                item.price?.value!!
            } else 0.0

            val productName: String
            val brand: String?
            val productID: String
            if (product != null) {
                productName = product.name.toString()
                brand = if (product.brand.isNullOrEmpty()) "" else product.brand.toString()
                productID = if (product.slug.isNullOrEmpty()) "" else product.slug.toString()
            } else {
                // With a null item or name, toString() yields the text "null" rather than an empty
                // string.
                productName = item?.name.toString()
                brand = if (item?.brand.isNullOrEmpty()) "" else item?.brand.toString()
                productID = if (item?.sku.isNullOrEmpty()) "" else item?.sku.toString()
            }
            val viewItemBundle = Bundle().apply {
                putString("item_id", productID)
                putString("item_name", productName)
                putString("item_brand", brand)
                putDouble("price", price)
                putString("currency", currency)
                putLong("index", index.toLong()) // Add item index
            }

            val selectContentBundle = Bundle().apply {
                putBundle("items", viewItemBundle)
                putString("item_list", list_name)
                // The screen name is fixed here whatever screenName holds; only select_item uses
                // the parameter.
                putString("manual_screen_name", "HomePage")
                putString("product_click", "Yes")
                putString("Is_UA", "Yes")
                putString("event_label", productName)
                putString("user_id", userId)

            }
            logEcommerce("select_content", selectContentBundle)

            // Only select_item gets the shortened name. select_content and both event_label values
            // keep the full name.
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
            // An empty or null item_list_Id falls back to list_name, which may itself be null.
            val listID = if (item_list_Id.isNullOrEmpty()) {
                list_name
            } else {
                item_list_Id
            }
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

            // MoEngage tracking needs a context, but the Algolia click below is still sent without
            // one.
            context?.let {
                //Moengage
                val properties = Properties()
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
                // The !! on storeId and savedStore throws when either is null. The outer catch
                // then skips the Algolia click.
                MoEAnalyticsHelper.setUserAttribute(it, "StoreId", appState.storeId!!)
                MoEAnalyticsHelper.setUserAttribute(it, "StoreName", appState.savedStore!!)
                MoEAnalyticsHelper.setUserAttribute(it, "MobileNumber", "")
                MoEAnalyticsHelper.setUserAttribute(it, "Nationality", "")
                MoEAnalyticsHelper.setUserAttribute(it, "City", "")
            }




            //Algolia
            val token = if (appState.isLoggedIn) {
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
            // The index name is read from MainActivity.appState, not from the appState argument.
            val indexname = IndexName(
                MainActivity.appState.getSearchIndex(
                    MainActivity.appState.INDEX_RECOMMENDED
                )
            )

            // A non-empty queryID ties the click to that search and reports its position. Without
            // one, a plain click without position is sent.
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
            Log.d("Ex", ex.toString())
        }

    }
    /**
     * Builds one item list and sends it as both view_search_results and view_item_list. Unlike the
     * click method, there is no catch here.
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
        // Indexes are zero-based list positions, so the third product gets 2.
        var index: Long = 0




        // A null productList still logs both events, with an empty items list.
        productList?.forEach { product ->
            var productName: String? = product.name
            // The !! throws on a null name. Names of 100 or more characters are cut to their first
            // 100.
            if (productName?.length!! >= 100) {
                productName = if (!productName.isNullOrEmpty()) {
                    productName.substring(0, 100)
                } else {
                    ""
                }
            }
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



        val selectedSearchedBundle = Bundle().apply {
            putString("item_list", list_name)
            // The same itemsArray instance is placed in both event bundles.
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
     * Sends select_content with a promotions list, then select_promotion with an items list. Each
     * list holds a single entry built from the same promotion data.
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
        val promotionBundle = Bundle().apply {
            // promotionId is the nested item_id here and promotion_id in the second event.
            // identifier only fills the top-level item_id.
            putString("item_id", promotionId)
            putString("item_name", itemName)
            putString("creative_name", creativeName)
            putString("creative_slot", creativeSlot)
        }
        promotionsArray.add(promotionBundle)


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
        val promotionItemsBundle = Bundle().apply {
            putString("promotion_id", promotionId)
            putString("promotion_name", itemName)
            putString("creative_name", creativeName)
            putString("creative_slot", creativeSlot)
            // location_id is always sent empty.
            putString("location_id", "")

        }
        promotionItemsArray.add(promotionItemsBundle)
        val selectPromotionEvent = Bundle().apply {
            putParcelableArrayList("items", promotionItemsArray)
            putString("manual_screen_name", screenName)
            putString("Is_UA", "No")
            putString("user_id", userId)
        }

        logEcommerce("select_promotion", selectPromotionEvent)

    }

}
