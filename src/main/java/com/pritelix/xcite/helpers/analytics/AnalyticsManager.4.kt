package com.pritelix.xcite.helpers.analytics

import android.content.Context
import android.os.Bundle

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
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.presentation.activities.MainActivity

import timber.log.Timber

class AnalyticsManager {

    /**
     * Reports one add of a single unit (quantity is always 1) to Firebase, AppsFlyer, Facebook,
     * MoEngage and Algolia Insights, in that order. All of it runs inside one try, so the first
     * exception skips every tracker after it.
     */
    suspend fun logMagentoAddToCartEvent(context: Context, productData: PlpItemModel, userId: String?,
                                         userModel: Customer, appState: XciteApp, screenName:String=""){
      try {
        val params = Bundle()
        val items = ArrayList<Bundle>()

        // The name must be non-null; otherwise the NullPointerException is caught below and no
        // tracker receives anything. Names over 100 characters go through truncateProductName.
        val productName =
            if (productData.name!!.length > 100) truncateProductName(productData.name!!) else productData.name

        // A missing price is reported as 0.0 rather than skipping the event.
        val productPrice = productData.price?.toDouble() ?: 0.0

        val item = Bundle().apply {
          putString(FirebaseAnalytics.Param.ITEM_ID, productData.slug)
          putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
          putString(FirebaseAnalytics.Param.ITEM_BRAND, productData.brand)
            putDouble(FirebaseAnalytics.Param.PRICE, productPrice)
          putString(FirebaseAnalytics.Param.CURRENCY, productData.currency)
          putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        }
        items.add(item)
        // The same items list goes into both Firebase bundles below; the two ADD_TO_CART events
        // differ only in Is_UA, screenName and manual_screen_name.
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items)

        params.putString("screenName", screenName)
        // UA bundle
        params.putString("Is_UA", "Yes")
        params.putString(FirebaseAnalytics.Param.CURRENCY, productData.currency)
        params.putString("screen_name", "Add_To_Cart_" + productName)
        params.putString("screen_class", "ProductDetailsViewModel")

        // user_id is left out of the bundle entirely when userId is null.
        userId?.let {
          params.putString("user_id", userId)
        }

        logEcommerce(FirebaseAnalytics.Event.ADD_TO_CART, params)


        // Manual bundle
        val mParams = Bundle()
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


        // The event is sent before the profile attributes are set, so a null userId, storeId or
        // savedStore below still leaves this event recorded.
        MoEAnalyticsHelper.trackEvent(
            context,
            "addToCart",
            properties
        )
        MoEAnalyticsHelper.setEmailId(context, userModel.email.toString())
        MoEAnalyticsHelper.setFirstName(context, userModel.firstName.toString())
        MoEAnalyticsHelper.setLastName(context, userModel.lastName.toString())
        // Throws when userId is null; the catch then skips the remaining attributes and the
        // Algolia event.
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
        // userId is non-null here, because the non-null assertion above did not throw.
        val insightsUser = client.User(UserToken(userId))

       // The index comes from MainActivity.appState, not from the appState parameter.
       val indexForQueryId = MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED)
        // A non-empty queryID ties the conversion to that search. With an empty one, a click event
        // without a query is sent under the same event name.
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
        // Failures are only logged at info level and never reach the caller.
        Timber.tag("logAddToCartEvent").i(e.message.toString())
      }
    }

    /**
     * Reports removal of one unit. There is no try here, so exceptions reach the caller. The
     * caller must pass a non-null context, sku, product, product name and userId, and
     * appState.storeId and savedStore must be set.
     */
    fun logRemoveFromCartEvent(
      context: Context?,
      sku: String?,
      product: Items?,
        userId: String?,
        appState: XciteApp

    ) {
        val params = Bundle()

        // Missing price falls back to 0.0.
        val price = product?.price?.value ?: 0.0
        // Null parts become the literal text "null", e.g. "TV-null-null".
        val category = "${product?.mc1}-${product?.mc2}-${product?.mc3}"

        //ua event
        val item = Bundle().apply {
          putString(FirebaseAnalytics.Param.ITEM_ID, product?.sku)
          putString(FirebaseAnalytics.Param.ITEM_NAME, product?.name)
          putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
          putString(FirebaseAnalytics.Param.ITEM_BRAND, product?.brand)
          putString(FirebaseAnalytics.Param.ITEM_VARIANT, product?.colour)
          putDouble(FirebaseAnalytics.Param.PRICE, price)
          putString(FirebaseAnalytics.Param.CURRENCY, appState.currency_unit)
          putLong(FirebaseAnalytics.Param.QUANTITY, 1)
        }

        params.apply {
          // Here a single Bundle is stored under "items", not a list as in
          // logMagentoAddToCartEvent.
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

      // This event is already logged before the product and name assertions below. A null product
      // therefore sends it and then throws.
      logEcommerce(FirebaseAnalytics.Event.REMOVE_FROM_CART, params)

        // m event
        val mParams = Bundle()

        // product and its name must be non-null from here on, and the smart cast lets later lines
        // use product without "?".
        val productName =
            if (product!!.name!!.length > 100) truncateProductName(product.name!!) else product.name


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

        logEcommerce(FirebaseAnalytics.Event.REMOVE_FROM_CART, mParams)


      // A null sku throws here, after both Firebase events have been logged.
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

      // Throws when context is null. AppsFlyer above has already received the event.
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

        // Sent before the profile attributes are set, as in the add path.
        MoEAnalyticsHelper.trackEvent(
            context,
            "removeFromCart",
            properties
        )
        MoEAnalyticsHelper.setEmailId(context, appState.userEmail.toString())
        MoEAnalyticsHelper.setFirstName(context, appState.firstName)
        MoEAnalyticsHelper.setLastName(context, appState.lastName)
        MoEAnalyticsHelper.setUserAttribute(context, "CustomerId", userId!!)
        MoEAnalyticsHelper.setUserAttribute(context, "StoreId", appState.storeId!!)
        MoEAnalyticsHelper.setUserAttribute(context , "StoreName",appState.savedStore!!)
        MoEAnalyticsHelper.setUserAttribute(context, "MobileNumber", "")
        MoEAnalyticsHelper.setUserAttribute(context , "Nationality","")
        MoEAnalyticsHelper.setUserAttribute(context , "City" , "")
    }
}
