/*
 * Loads product detail, category, warranty, pickup-store and cart data through CommonRepo and
 * publishes each result into LiveData fields that a screen observes. Each public method posts
 * loading true, then starts a coroutine in a fresh scope built from Dispatchers.Main, the shared
 * SupervisorJob and the shared exception handler. It runs the repository call, mostly inside async
 * on Dispatchers.IO, and posts either the body or a cleared loading flag. getPdpDetails chains two
 * requests, because the product response supplies the SKU that checkBeforeAddToCart needs.
 * addToCartCall posts the cart, derives an availability flag from the added line item, then logs
 * an analytics event.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.CartClickAndCollectOption
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.data.warranty.WarrantyModel
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

/**
 * All network access goes through the injected repository; the view model keeps only the LiveData
 * results and the coroutine bookkeeping.
 */
class PdpViewModel(private val commonRepo: CommonRepo) : ViewModel() {

    /**
     * Holds only the most recently launched coroutine; earlier launches keep running under
     * viewModelJob.
     */
    var job: Job? = null
    /**
     * As a SupervisorJob, it is not cancelled when one child launch fails, so one failed request
     * does not stop the others or block later launches.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * Every field below is written with postValue, so writes from IO threads are allowed, and only
     * the latest value reaches observers if several are posted before the main thread dispatches
     * them.
     */
    val errorMessage = MutableLiveData<String>()
    val homeData =  MutableLiveData<HomeData>()
    val pdpdata =  MutableLiveData<PdpData>()
    val warrantyData =  MutableLiveData<WarrantyModel>()
    /**
     * getPdpDetails sets this from the product response, or to an empty string when that request
     * fails; addToCartCall later reads it for analytics.
     */
    val sku = MutableLiveData<String>()
    val pickupStores =  MutableLiveData<List<PickupStore>>()
    val cartData =  MutableLiveData<CartModel>()
    val isAddToCartPossibleModel =  MutableLiveData<IsAddToCartPossibleModel>()

    /**
     * Every uncaught throwable from these launches lands here; each one posts an error and clears
     * loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->

        if (throwable is UnknownHostException){
            // An unresolved host gets a prefix; other throwables pass only their localized
            // message, which can be null.
            onError("Exception handled: ${throwable.localizedMessage}")
        } else {
            onError(throwable.localizedMessage)
        }
    }

    val loading = MutableLiveData<Boolean>()
    /**
     * True after a successful add and false after a rejected one.
     */
    val productAdded = MutableLiveData<Boolean>()

    fun getPdpDetails(context: Context, slug: String, store: String?, lang_country: String?, anonymousId: String?) {
        loading.postValue(true)
        // Each call builds its own scope under viewModelJob and overwrites job; onCleared cancels
        // viewModelJob, which stops every request.
        job = CoroutineScope(Dispatchers.Main + viewModelJob + exceptionHandler).launch {
            // The product request runs on IO; posting from this thread works because postValue
            // hands the value to the main thread.
            val pdpRequest = async(Dispatchers.IO) {

                var response = commonRepo.getPdpDetails(slug, lang_country)

                // On success loading stays true, and the availability check below clears it.
                if (response.isSuccessful) {
                    pdpdata.postValue(response.body())
                    Log.i("PDP_DATA_N1", "${response.body()}")

                    if (response.body() != null) {

                        sku.postValue(response.body()!!.content?.meta?.product?.sku)
                    }

                } else {
                    // Because pdpResponse.isSuccessful is false on this path, the check below is
                    // skipped, so loading must be cleared here.
                    sku.postValue("")
                    loading.postValue(false)
                }
                 response
            }

            // The Main coroutine suspends here until the IO request returns; a throw inside the
            // async fails the launch and reaches exceptionHandler.
            val pdpResponse = pdpRequest.await()

            if (pdpResponse.isSuccessful) {
                val addToCartCheck = async(Dispatchers.IO) {
                    // A successful response with no body clears loading and skips the check.
                    if (pdpResponse.body() == null) {
                        loading.postValue(false)
                        return@async null
                    }


                    // The SKU is read from this response; without one the availability check is
                    // skipped and loading is cleared.
                    val productSku = pdpResponse.body()?.content?.meta?.product?.sku
                    if (productSku == null) {
                        loading.postValue(false)
                        return@async null
                    }
                    // For example, a product whose meta carries SKU "A1" leads to
                    // checkBeforeAddToCart(store, anonymousId, "A1").
                    val response = commonRepo.checkBeforeAddToCart(store, anonymousId, productSku)
                    Log.i("ADD_TO_CART_POSSIBLE", response.toString())
                    // Loading is cleared whatever the check returned; a failed check posts a null
                    // body as it is.
                    loading.postValue(false)
                    isAddToCartPossibleModel.postValue(response.body())

                    return@async response.body()
                }
                addToCartCheck.await()
            }

        }

    }

    /**
     * Uses the same pattern with a single request, and posts the result into pdpdata, so the
     * product observer receives it.
     */
    fun getCategoryIdData(context: Context, slug: String, store: String?, lang_country: String?, anonymousId: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + viewModelJob + exceptionHandler).launch {
            // The async runs as a child of the launch, so the launch completes only after it, and
            // a throw inside it still reaches exceptionHandler.
            async(Dispatchers.IO) {

                var response = commonRepo.getCategoryIdData(slug, lang_country, "")

                if (response.isSuccessful) {
                    pdpdata.postValue(response.body())
                    Log.i("PDP_DATA_N1", "${response.body()}")

                }
                loading.postValue(false)
                response
            }
        }
    }

    /**
     * Posts the warranty body on success; loading is cleared on both branches.
     */
    fun getWarrantyData(sku: String, lang_country: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + viewModelJob + exceptionHandler).launch {
            val warrantyRequest = async(Dispatchers.IO) {
                val response = commonRepo.getWarrantyData(sku, lang_country)

                Log.i("Warranty_DATA_raw", response.toString())

                if (response.isSuccessful) {
                    warrantyData.postValue(response.body())
                    Log.i("Warranty_DATA", "$response")

                    loading.postValue(false)
                }
                else{
                    loading.postValue(false)
                }
                response
            }
            val warrantyResponse = warrantyRequest.await()
        }

    }

    /**
     * Coordinates are passed on as strings; the list of stores is posted only on success, and
     * loading is cleared either way.
     */
    fun getPickupStoreDetails(sku: String, language: String?, latitude: String, longitude: String, store: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + viewModelJob + exceptionHandler).launch {

            val pickupStoresRequest = async(Dispatchers.IO) {
                val response = commonRepo.getPickupStoreDetails(sku, language, latitude, longitude, store)
                if (response.isSuccessful) {
                    pickupStores.postValue(response.body())
                    loading.postValue(false)
                }
                else{
                    loading.postValue(false)
                }
                response
            }

            val pickupStoresResponse = pickupStoresRequest.await()

        }


    }

    /**
     * The repository call runs in the coroutine started on Dispatchers.Main, with no switch to IO.
     */
    fun addToCartCall(context: Context, store: String?, language: String?, anonymousId: String?, lang_country: String?, addToCartReqBody: AddToCartReqBody, slug: String) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + viewModelJob + exceptionHandler).launch {
            var response = commonRepo.addProductToCart(store,language, anonymousId,lang_country,addToCartReqBody)

            Log.i("ADD_TO_CART11", response.toString())

            if (response.isSuccessful) {
                loading.postValue(false)
                productAdded.postValue(true)

                // checking stock availability for the current product
                val addToCartPossibleModel = response.body()?.items?.filter {
                    it.sku == addToCartReqBody.sku
                }

                // Only the first match is compared; when no line matches, the flag keeps its
                // previous value.
                if (addToCartPossibleModel!=null && addToCartPossibleModel.isNotEmpty()){

                    // With maxQuantity 3 and quantity 3 the posted flag is true; with quantity 2
                    // it is false.
                    if (addToCartPossibleModel[0].maxQuantity == addToCartPossibleModel[0].quantity){
                        isAddToCartPossibleModel.postValue(IsAddToCartPossibleModel(true))
                    } else {
                        isAddToCartPossibleModel.postValue(IsAddToCartPossibleModel(false))
                    }
                }

                // The cart is posted after the flag, so an observer of cartData can already read
                // the updated flag.
                cartData.postValue(response.body())

                val analyticsManager =
                    AnalyticsManager(Firebase.analytics)

                // The cast throws if the application object is not XciteApp, and that throw goes
                // to exceptionHandler.
                val application = context.applicationContext as XciteApp

                analyticsManager.logAddToCartEvent(
                    context,
                    sku.value.orEmpty(),
                    response.body(),
                    if (MainActivity.appState.isLoggedIn()) {
                        // When logged in, a null COGNITO_SUB_ID_ONLY_ID throws here; the handler
                        // posts its error, so the analytics event is not logged, but cartData
                        // and productAdded were already posted above.
                        MainActivity.appState.COGNITO_SUB_ID_ONLY_ID!!
                    } else {
                        // A guest is identified by the stored anonymous id.
                        MainActivity.appState.anonymousId
                    },
                    application,
                    "PDP",
                    slug
                )

            } else {
                // A rejected add only clears loading and reports false; cartData is left
                // untouched.
                loading.postValue(false)
                productAdded.postValue(false)
                Log.i("ADD_TO_CART", response.toString())
            }


        }
    }

    /**
     * Changes the pickup store of one cart line; a successful response carries the whole cart,
     * which replaces cartData.
     */
    fun updateLineItemPickupStoreCall(store: String?, language: String?, lineItemId: String, anonymousId: String?, clickAndCollectOption: CartClickAndCollectOption) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + viewModelJob + exceptionHandler).launch {

            val pickupUpdateRequest = async(Dispatchers.IO) {
                var response = commonRepo.updateProductPickupStore(store,language, lineItemId, anonymousId, clickAndCollectOption)
                if (response.isSuccessful) {
                    loading.postValue(false)
                    cartData.postValue(response.body())
                } else {
                    loading.postValue(false)
                    Log.i("PICKUP_UPDATE_FAIL", response.toString())
                }
                response
            }

            // The response is logged only after the IO block has posted its results.
            val pickupUpdateResponse = pickupUpdateRequest.await()
            Log.i("PICKUP_UPDATE", pickupUpdateResponse.toString())


        }
    }

    /**
     * Checks the current cart with the repository and publishes it; a failure posts null so
     * observers show no cart.
     */
    fun getCartDataForUser(store: String?, language: String?, anonymousId: String?, lang_country: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + viewModelJob + exceptionHandler).launch {

            // Throws from the request are caught here, so they post a null cart instead of
            // reaching exceptionHandler, and errorMessage is not set.
            try {
                var makeRequest = async(Dispatchers.IO) {

                    var response =
                        commonRepo.verifyCartData(store,language, anonymousId, lang_country)
                    // Switches to Main only to post; postValue would also work from IO.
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

                }

                var response = makeRequest.await()
            } catch (e: Exception) {
                loading.postValue(false)
                cartData.postValue(null)
            }

        }

    }

    /**
     * Shared by exceptionHandler; a null message is logged as the text "null" and posted as null.
     */
    private fun onError(message: String?) {
        Log.i("onError", message.toString())
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Stops every job started here, then resets the shared flags so observers start from loading
     * true, productAdded false and no error message.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancelling viewModelJob also cancels job, since every launch is its child.
        job?.cancel()
        viewModelJob.cancel()

        loading.postValue(true)
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }

}
