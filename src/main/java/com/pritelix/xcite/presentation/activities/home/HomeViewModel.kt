/*
 * Loads home page, locale, cart, warranty, add-to-cart eligibility and product data through
 * commonRepo, and publishes each result into its own MutableLiveData for the screen to observe.
 * Each request method builds a fresh CoroutineScope from a dispatcher, the shared exceptionHandler
 * and the shared scopeJob, launches one coroutine, stores it in job, and posts loading flags
 * around the call. Because scopeJob is a SupervisorJob, one failing request does not cancel the
 * others, and onCleared stops them all at once. Add-to-cart carries max-quantity state between
 * calls in _isMaxLimitReached and maxLimitSku, and checks the app-wide oldCartData before it
 * contacts the server.
 */
package com.pritelix.xcite.presentation.activities.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.CheckOutAddress
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.locale.LocaleResponseModel
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(private val commonRepo: CommonRepo) : ViewModel() {

    /**
     * Holds only the most recently launched coroutine; earlier requests are still reachable
     * through scopeJob.
     */
    var job: Job? = null
    /**
     * Parent of every launched coroutine, so cancelling it cancels all of them, while a failure in
     * one child leaves its siblings running.
     */
    private val scopeJob = SupervisorJob()
    /**
     * Written by onError and reset to null in onCleared.
     */
    val errorMessage = MutableLiveData<String>()
    val homeData = MutableLiveData<HomeData>()
    val pdpdata = MutableLiveData<PdpData>()
    /**
     * Shared by every request, so its value reflects whichever request posted last.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * True after a successful add response, false after a failed one and in onCleared.
     */
    val productAdded = MutableLiveData<Boolean>()
    /**
     * True while an add request runs; cleared when the response arrives or by exceptionHandler on
     * most thrown errors.
     */
    val productAddedLoading = MutableLiveData<Boolean>()
    val sku = MutableLiveData<String>()
    /**
     * Filled with the server cart by addToCartCall and getCartDataForUser, and set to null by
     * cancelCancelMsg or a failed verify.
     */
    val cartData = MutableLiveData<CartModel>()
    val localeResponseModel = MutableLiveData<LocaleResponseModel>()

    /**
     * Receives null when the warranty request fails.
     */
    val availableWarrantiesModel = MutableLiveData<List<AvailableWarrantiesModel>>()
    val savedAddressData = MutableLiveData<List<CheckOutAddress>>()
    val isAddToCartPossibleModel = MutableLiveData<IsAddToCartPossibleModel>()
    private val _isMaxLimitReached = MutableLiveData<Boolean>()
    /**
     * This is the same instance as _isMaxLimitReached, so a value set through either one is what
     * addToCartCall reads when the sku is not in oldCartData and is maxLimitSku.
     */
    val isMaxLimitReached = _isMaxLimitReached
    /** The sku whose add recorded _isMaxLimitReached. */
    private var maxLimitSku: String? = null
    /**
     * Set to true only by addToCartCall when the max-quantity check blocks the add.
     */
    private val _isShowPopup = MutableLiveData<Boolean>()
    val isShowPopup: MutableLiveData<Boolean> = _isShowPopup

    /**
     * Every throwable that reaches this handler is passed to onError. Throwables other than
     * UnknownHostException also clear productAddedLoading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is UnknownHostException -> { onError("Exception handled: ${throwable.localizedMessage}")
            }
            else -> {
                productAddedLoading.postValue(false)
                onError("Exception handled: ${throwable.localizedMessage}")
            }
        }
    }

    /**
     * Posts homeData only for a successful response with a non-null body. A successful empty body
     * just clears loading, and a failed response goes through onError with the response message.
     */
    fun getHomePageData(slug: String?, lang_country: String?) {
        try {
            loading.postValue(true)
            // Each call replaces job; onCleared cancels every started request through
            // scopeJob.
            job = CoroutineScope(Dispatchers.IO +  exceptionHandler + scopeJob).launch {
                Log.i("HOME_DATA","1")
                val response = commonRepo.getHomePageData(slug, lang_country)
                Log.i("HOME_DATA","2")
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        Log.i("HOME_DATA 3", response.body().toString())
                        if (response.body() != null) {
                            homeData.postValue(response.body())
                            loading.postValue(false)
                        }else{
                            loading.postValue(false)}
                  } else {
                      Log.i("HOME_DATA","4")
                      onError("Error : ${response.message()} ")
                      loading.postValue(false)
                  }
            }
        }
    } catch(e: java.lang.Exception){
            // Catches only errors thrown while building the scope or launching; failures inside
            // the coroutine go to exceptionHandler.
            Log.d("getHomePageData", e.message.toString())
        }

    }

    /**
     * Never sets loading to true, but clears it when the body is null or the response fails. A
     * successful body only updates localeResponseModel, and failures do not call onError.
     */
    fun getLocaleStringData(lang_country: String?) {
        try {
            job = CoroutineScope(Dispatchers.IO +  exceptionHandler + scopeJob).launch {
                Log.i("Locale_DATA","1")
                val response = commonRepo.getLocaleStrings(lang_country)
                Log.i("Locale_DATA","2")
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        Log.i("Locale_DATA","3")
                        if (response.body() != null) {
                            localeResponseModel.postValue(response.body())
                        } else {
                            loading.postValue(false)
                        }
                    } else {
                        Log.i("Locale_DATA","4")
                        loading.postValue(false)
                    }
                }
            }
            }catch (e: java.lang.Exception){
                Log.d("getLocaleStringData", e.message.toString())
            }
    }

    /**
     * Either shows the max-limit popup without any network call, or sends an add of one unit and
     * then records whether that item has now reached its max quantity.
     */
    fun addToCartCall(
        context: Context,
        store: String?, language: String?, anonymousId: String?,
        slug: String,
        sku: String,
        lang_country: String?
    ) {
        try {
        Log.d("slug",slug)
        var isMaxLimitReached: Boolean? =   false

        // Throws if the application is not an XciteApp; the outer catch logs it, and no request or
        // popup follows.
        val app: XciteApp = context.applicationContext as XciteApp

        // When the sku is already in the app's oldCartData, the limit is reached if that item's
        // quantity equals its maxQuantity. For example, quantity 3 with maxQuantity 3 shows the
        // popup. Otherwise the flag is reused only when the previous add recorded it for this sku.
        if(app.oldCartData != null && app.oldCartData?.items?.any { it.sku == sku} == true ) {
            // The !! on quantity and maxQuantity throws for an item missing either value; the
            // outer catch logs it and the add is skipped.
            isMaxLimitReached = app.oldCartData?.items?.any { it.sku == sku && it.quantity!! == it.maxQuantity!! }
        }else
          isMaxLimitReached = sku == maxLimitSku && (_isMaxLimitReached.value ?: false)

        if(isMaxLimitReached!!) {
            _isShowPopup.postValue(true)
        }else {
            productAddedLoading.postValue(true)
            // Runs on Main and awaits an IO child, so the response handling below runs on an IO
            // thread, which is why every update uses postValue.
            job = CoroutineScope(Dispatchers.Main +  exceptionHandler + scopeJob).launch {
                val addToCartResponse = async(Dispatchers.IO) {
                    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
                    val manager = AnalyticsManager(firebaseAnalytics)

                    Log.i("PLP_ATC3", "$store $anonymousId $sku")
                    // Every add sends a quantity of "1", whatever is already in the cart.
                    val addToCartReqBody = AddToCartReqBody(sku,"1")
                    val response = commonRepo.addProductToCart(
                        store,
                        language,
                        anonymousId,
                        lang_country,
                        addToCartReqBody
                    )
                    Log.i("PLP_ATC4", response.body().toString())
                    if (response.isSuccessful) {
                        productAddedLoading.postValue(false)
                        var userTypeUserId = ""

                        // Logged-in users are reported by their sub id and others by anonymousId.
                        // If the sub id is null, the !! throws and exceptionHandler reports it
                        // through onError, and productAdded and cartData are not posted.
                        userTypeUserId = if (app.isLoggedIn()) {
                            app.COGNITO_SUB_ID_ONLY_ID!!
                        } else {
                            app.anonymousId
                        }
                        manager.logAddToCartEvent(
                            context,
                            sku,
                            response.body(),userTypeUserId, app,"",slug
                        )


                        productAdded.postValue(true)
                        cartData.postValue(response.body())

                        Log.i("PLP_ATC4", response.body()?.items.toString())
                        // Picks the first cart item whose slug equals the trimmed slug. For
                        // example, " phone-x " matches an item with slug "phone-x"; with no match,
                        // nothing is recorded for the limit.
                        val cartDataItems =
                            if (response.body()?.items?.any { it.slug == slug.trim() } == true) {

                                response.body()?.items?.first { it.slug == slug.trim() }
                            } else null



                        Log.i("PLP_ATC4",  cartDataItems?.slug.toString())

                        if (cartDataItems != null) {
                            // The recorded flag is what the next add of this sku reads when it is
                            // missing from oldCartData.
                            maxLimitSku = cartDataItems.sku
                            // For example, quantity 2 with maxQuantity 3 records false, so the
                            // next add of this sku goes to the server; 3 with 3 records true.
                            _isMaxLimitReached.postValue(cartDataItems.quantity!! == cartDataItems.maxQuantity!!)
                        }


                    }else{
                        productAddedLoading.postValue(false)
                        productAdded.postValue(false)
                    }
                    // Returned only so that the awaited value can be logged below.
                    response
                }.await()
                Log.i("ADD_CART", addToCartResponse.toString())
            }
        }
        } catch (e: Exception) {
            Log.d("addToCartCall", e.message.toString())
        }
    }

    /**
     * Posts isAddToCartPossibleModel only on a successful response. A failed response just clears
     * loading and posts no error message.
     */
    fun isAddToCartPossible(
        store: String,
        anonymousId: String?, sku: String) {
        try {
            loading.postValue(true)
            job = CoroutineScope(Dispatchers.IO +  exceptionHandler + scopeJob).launch {

                val response = commonRepo.checkBeforeAddToCart(
                    store,
                    anonymousId, sku)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        isAddToCartPossibleModel.postValue(response.body())
                        loading.postValue(false)
                    } else {
                        loading.postValue(false)
                    }
                }

            }
        } catch (e: Exception) {
            Log.d("isAddToCartPossible", e.message.toString())
        }

    }

        /**
         * Verifies the cart first and, only if that succeeds, asks for warranties on the verified
         * items' skus. For example, skus ["A","B"] are sent as "A,B", and a cart with null items
         * sends null.
         */
        fun getCartDataForUser(
            store: String?, language: String?, anonymousId: String?, lang_country: String?
        ) {


            try {
            loading.postValue(true)

            job = CoroutineScope(Dispatchers.Main + exceptionHandler + scopeJob).launch {
                var cartVerified = false

                // An exception from the verify request lands here and posts a null cart, the same
                // result as a failed verify call.
                try {
                var result = async(Dispatchers.IO) {
                    val response = commonRepo.verifyCartData(store, language, anonymousId, lang_country)
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            Log.i("VERIFY_CART_DATA", response.body().toString())
                            cartData.postValue(response.body())
                            loading.postValue(false)
                        } else {
                            cartData.postValue(null)
                            loading.postValue(false)
                        }
                    }
                    response

                }.await()
                // Set only after the verify call has returned, so the catch below posts a null
                // cart only when verification itself failed.
                cartVerified = true

                if (result.isSuccessful) {
                    val skus: List<String?>? = result.body()?.items?.map { cartItem -> cartItem.sku }
                    // If this warranty request throws, the catch below clears loading but leaves
                    // the verified cartData in place.
                    val warrantiesResponse = async(Dispatchers.IO) {
                        val responseAWR =
                            commonRepo.availableWarrantiesOnCart(skus?.joinToString(","), store, language, anonymousId)
                        withContext(Dispatchers.Main) {

                            if (responseAWR.isSuccessful) {
                                Log.i("WR_AVAILBLE_CART_DATA", responseAWR.body().toString())
                                availableWarrantiesModel.postValue(responseAWR.body())

                                loading.postValue(false)
                            } else {
                                availableWarrantiesModel.postValue(null)
                                loading.postValue(false)
                            }
                        }
                       responseAWR
                    }.await()
                }
            } catch(e:Exception){
                   loading.postValue(false)
                    if (!cartVerified) cartData.postValue(null)
            }
                }
            } catch(e:Exception){
                Log.d("getCartDataForUser", e.message.toString())
            }
        }


        /**
         * Called from exceptionHandler and from a failed home page response; it also clears
         * loading, whichever request was running.
         */
        private fun onError(message: String) {
            Log.i("error", message)
            errorMessage.postValue(message)
            loading.postValue(false)
        }

        /**
         * Cancels the latest job and then scopeJob, which stops every request still running, and
         * then posts reset values for loading, productAdded and errorMessage.
         */
        override fun onCleared() {
            super.onCleared()
            job?.cancel()
            scopeJob.cancel()
            loading.postValue(true)
            productAdded.postValue(false)
            errorMessage.postValue(null)
            exceptionHandler.cancel()
        }

        /**
         * Uses value instead of postValue, so it must run on the main thread, and observers see
         * the null cart at once.
         */
        fun cancelCancelMsg() {
            Log.d("CARTDATACLEAR", "true")
            cartData.value = null;
        }


    /**
     * Fetches product data by slug with an empty third argument. The async result is never
     * awaited, loading is cleared as soon as any response arrives, and only a successful response
     * updates pdpdata.
     */
    fun getCategoryIdData(context: Context,
                          slug: String, store: String?,
                          lang_country: String?, anonymousId: String?)  {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main +  exceptionHandler + scopeJob).launch {
            val categoryIdResult = async(Dispatchers.IO) {
                val response = commonRepo.getCategoryIdData(slug, lang_country,"")
                loading.postValue(false)
                if(response.isSuccessful){
                pdpdata.postValue(response.body())
                    Log.i("PDP_DATA_N1", response.body().toString())

                }
                response
            }
        }

    }


}
