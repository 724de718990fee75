/*
 * Backs a product listing screen. Most public methods start a coroutine on a new scope built from
 * a dispatcher, the shared exceptionHandler and parentJob, call commonRepo, and post the result
 * into a LiveData the screen observes. Anything thrown inside those coroutines reaches
 * exceptionHandler, which hands it to onError so that errorMessage is set and loading is cleared.
 * addToCartCall checks appState.oldCartData and the last recorded max-limit state before it sends
 * a request, and shows the popup instead when the item is already at its maximum quantity.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.home.HomeData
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

import retrofit2.Response

/**
 * commonRepo makes every network call; appState supplies the stored cart, the login state and the
 * user ids read during add to cart.
 */
class PlpViewModel(private val commonRepo: CommonRepo,val appState: XciteApp): ViewModel() {
    /**
     * Holds only the most recently launched coroutine; every call overwrites it. All launched
     * coroutines are children of parentJob, which onCleared cancels.
     */
    var job: Job? = null
    /**
     * As a SupervisorJob, a failing child does not cancel parentJob or its other children, so
     * later requests still run after one has failed.
     */
    private val parentJob = SupervisorJob()
    val errorMessage = MutableLiveData<String>()
    val plpData = MutableLiveData<HomeData>()
    val pdpdata = MutableLiveData<PdpData>()
    val sku = MutableLiveData<String>()
    /**
     * Nullable because null is posted when cart verification fails or throws.
     */
    val cartData = MutableLiveData<CartModel?>()
    val isAddToCartPossibleModel = MutableLiveData<IsAddToCartPossibleModel>()
    var analyticsManager: AnalyticsManager =
        AnalyticsManager(Firebase.analytics)
    /**
     * Every throwable reaching this handler is passed to onError.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is UnknownHostException -> {
                onError("Exception handled: ${throwable.localizedMessage}")
            }
            else -> {
                onError("Exception handled: ${throwable.localizedMessage}")
            }
        }
    }
    /**
     * Set true when an add to cart or category load starts; cleared by the response handling or by
     * onError.
     */
    val loading = MutableLiveData<Boolean>()
    val productAdded = MutableLiveData<Boolean>()

    private val _isMaxLimitReached =MutableLiveData<Boolean>()
    val isMaxLimitReached:MutableLiveData<Boolean> = _isMaxLimitReached
    /** The sku whose add recorded _isMaxLimitReached. */
    private var maxLimitSku: String? = null
    private val _isShowPopup = MutableLiveData<Boolean>()
    val isShowPopup: MutableLiveData<Boolean> =_isShowPopup

    /**
     * Posts to plpData only when the call succeeds with a non-null body; otherwise plpData keeps
     * its previous value.
     */
    fun getPlpPageData(lang_country: String?) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val response = commonRepo.getPlpPageData(lang_country)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful && response.body() != null) {
                    plpData.postValue(response.body())
                }
            }
        }
    }

    /**
     * Clears loading, logs the check result under PDP_DATA and publishes it; only it is posted.
     */
    private fun onDonePdpDataPlusIsAddToCartPossible(
        it: IsAddToCartPossibleModel, response: Response<PdpData>
    ) {
        loading.postValue(false)
        Log.i("PDP_DATA",it.toString())
        isAddToCartPossibleModel.postValue(it)
    }

    fun addToCartCall(context: Context,store:String?,language:String?,lang_country:String?,anonymousId:String?,slug: String?,objectID:String?) {
        // If the item is already in the stored cart, check whether it is at its max quantity; otherwise use the last known limit state if it was recorded for this sku
        val isMaxLimit = appState.oldCartData?.items?.any{it?.sku==slug}.takeIf{it==true}?.let{ appState.oldCartData?.items?.any{it?.sku==slug && it?.quantity!! == it?.maxQuantity!!}!! } ?: _isMaxLimitReached.value.takeIf{ slug == maxLimitSku } ?: false
        // Example: if oldCartData holds sku A at quantity 5 with maxQuantity 5, the popup shows
        // and no request is sent. If A is absent there, the last flag counts only if maxLimitSku
        // is A; for any other sku, takeIf gives null and the result is false.
        if(isMaxLimit==true)
            _isShowPopup.postValue(true)
        else {
            loading.postValue(true)
            job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
                // The request runs on IO while the outer coroutine stays on Main; the await below
                // holds the outer coroutine until the request returns.
                val response = async(Dispatchers.IO) {
                    // Each call adds exactly one unit, as the quantity is fixed at "1".
                    val addProductToCart = commonRepo.addProductToCart(
                        store, language, anonymousId,
                        lang_country,
                        AddToCartReqBody(objectID, "1")
                    )

                    Log.i("PLP_ATC4",addProductToCart.body().toString())
                    if (addProductToCart.isSuccessful) {
                        loading.postValue(false)
                        productAdded.postValue(true)
                        // first throws when no returned item has this sku; the exception then goes
                        // to onError, and the max-limit state and cartData are not updated.
                        val cartItem = addProductToCart.body()?.items?.first { it?.sku == slug }
                        val quantity = cartItem?.quantity!!
                        val maxQuantity = cartItem?.maxQuantity!!
                        // A later addToCartCall of this sku falls back on this flag when the item is
                        // not in appState.oldCartData.
                        maxLimitSku = slug
                        // Example: quantity 4 of maxQuantity 5 posts false; the next add brings it
                        // to 5 and posts true, so a following tap on this sku shows the popup.
                        _isMaxLimitReached.postValue(quantity==maxQuantity)
                        cartData.postValue(addProductToCart.body())

                        // A logged-in user is identified by COGNITO_SUB_ID_ONLY_ID, anyone else by
                        // appState.anonymousId rather than the anonymousId parameter.
                        val userid: String? = if (appState.isLoggedIn())
                            appState.COGNITO_SUB_ID_ONLY_ID!!
                        else
                            appState.anonymousId
                        // The event is tagged with the source "PLP" and carries the cart returned
                        // by this add.
                        analyticsManager.logAddToCartEvent(context,slug!!, addProductToCart.body(),
                            userid,appState,"PLP",slug!!)


                    } else {
                        loading.postValue(false)
                        productAdded.postValue(false)
                    }
                    addProductToCart
                }
                Log.i("ADD_CART", response.await().toString())
            }
        }

    }
    /**
     * Posts the check result only on success; it changes neither loading nor errorMessage.
     */
    fun isAddToCartPossible(store: String, anonymousId: String?, sku: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val response = commonRepo.checkBeforeAddToCart(store,anonymousId,sku)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isAddToCartPossibleModel.postValue(response.body())
                }
            }
        }
    }

    /**
     * A successful verify posts the returned cart; an unsuccessful response posts null.
     */
    fun getCartDataForUser(store: String?,language: String?,anonymousId: String?,lang_country: String?){
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try{
                val response = async(Dispatchers.IO) {
                    val response =
                        commonRepo.verifyCartData(store,language,anonymousId,lang_country)
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            Log.i("VERIFY_CART_DATA", response.body().toString())
                            cartData.postValue(response.body())
                        } else {
                            cartData.postValue(null)
                        }
                    }
                    response
                }.await()
            }catch (e:Exception){
                loading.postValue(false)
                cartData.postValue(null)
            }

        }
    }

    /**
     * Called only from exceptionHandler.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * The coroutines run in standalone scopes rather than viewModelScope; cancelling parentJob
     * stops all of them.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        parentJob.cancel()
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }

    /**
     * Fetches product data for slug and queryId into pdpdata. loading is set before the request
     * and cleared once the response arrives, whether or not it succeeded; on failure pdpdata keeps
     * its previous value.
     */
    fun getCategoryIdData(
        context: Context,
        slug: String,
        store: String?,
        lang_country: String?,
        anonymousId: String?,
        queryId: String
    ) {
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            loading.postValue(true)
            val category = async(Dispatchers.IO) {
                val category =
                    commonRepo.getCategoryIdData(slug, lang_country,queryId)
                loading.postValue(false)
                if (category.isSuccessful) {
                    pdpdata.postValue(category.body())
                    Log.i("PDP_DATA_N1", category.body().toString())

                }
                category
            }
        }
    }

    /**
     * Calls the same repository method as getPlpPageData, but posts whenever the response is
     * successful, even if the body is null.
     */
    fun getPlpData( lang_country: String?) {
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val category = async(Dispatchers.IO) {
                val category =
                    commonRepo.getPlpPageData(lang_country)
                if (category.isSuccessful) {
                    plpData.postValue(category.body())
                    Log.i("PDP_DATA_N1", category.body().toString())
                }
                category
            }
        }
    }
}
