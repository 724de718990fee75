/*
 * Fetches menu data, category product data and the user's cart with its available warranties
 * through CommonRepo, and publishes each result to a LiveData field the UI observes. Each fetch
 * posts true to loading, launches a coroutine in a new scope built from a dispatcher, the shared
 * exceptionHandler and parentJob, and posts false to loading once the response is handled.
 * Exceptions that nothing catches reach onError, which fills errorMessage and clears loading.
 * Because every scope has parentJob as its parent, onCleared can stop all outstanding requests at
 * once. The cart flow chains two calls: warranties are requested only after a successful cart
 * response, using that cart's item SKUs.
 */
package com.pritelix.xcite.presentation.activities.menu

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.locale.LocaleResponseModel
import com.pritelix.xcite.data.menu.MenuModelItem
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class MenuViewModel(
    private val commonRepo: CommonRepo
) :
    ViewModel() {

    /**
     * Each launch overwrites this; onCleared cancels every launched job through parentJob.
     */
    var job: Job? = null
    /**
     * SupervisorJob lets one failed request end without cancelling the other requests that share
     * this parent.
     */
    private val parentJob = SupervisorJob()
    val errorMessage = MutableLiveData<String>()
    val menuData = MutableLiveData<List<MenuModelItem>>()
    val pdpdata = MutableLiveData<PdpData>()
    val sku = MutableLiveData<String>()
    val cartData = MutableLiveData<CartModel>()
    val localeResponseModel = MutableLiveData<LocaleResponseModel>()
    val availableWarrantiesModel = MutableLiveData<List<AvailableWarrantiesModel>?>()
    val isAddToCartPossibleModel = MutableLiveData<IsAddToCartPossibleModel>()
    /**
     * Installed in every scope here, so an exception that escapes a launch goes to onError instead
     * of crashing the app.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    /**
     * All fetches share this flag, so whichever request finishes first sets it back to false.
     */
    val loading = MutableLiveData<Boolean>()
    val productAdded = MutableLiveData<Boolean>()

    /**
     * Requests category data by slug and lang_country, with an empty string as the third argument,
     * and posts the body to pdpdata only when the response is successful.
     */
    fun getCategoryIdData(
        context: Context,
        slug: String,
        store: String?,
        lang_country: String?,
        anonymousId: String?
    ){
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            // The request runs on IO inside async, so results go out with postValue. Loading is
            // cleared whether or not the response succeeded.
            val caegoryData = async(Dispatchers.IO) {
                val response = commonRepo.getCategoryIdData(
                    slug, lang_country, ""
                )
                if(response.isSuccessful){
                    pdpdata.postValue(response.body())

                    Log.i("PDP_DATA_N1", response.body().toString())
                }
                loading.postValue(false)
                return@async response
            }
        }

    }

    /**
     * The network call runs directly on IO, and the result is then inspected on Main. Only a
     * successful response with a non-null body updates menuData, and every branch posts false to
     * loading.
     */
    fun getMenuPageData(locale: String?, channel: String?) {
      loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            Log.i("MENU_DATA", "1")
            val response = commonRepo.getMenuPageData(
                locale, channel
            )
            Log.i("MENU_DATA", "2")
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    Log.i("MENU_DATA 3", response.body().toString())
                    if (response.body() != null) {
                        menuData.postValue(response.body())
                       loading.postValue(false)


                    } else {
                        loading.postValue(false)
                    }
                } else {
                    Log.i("MENU_DATA", "4")
                    loading.postValue(false)
                }
            }
        }
    }

    private fun onError(message: String) {
        Log.i("errorMenu", message)
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Cancelling parentJob cancels every coroutine launched through these scopes, including the
     * one that job refers to.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        parentJob.cancel()
        loading.postValue(true)
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }


    /**
     * Example: a cart holding items with SKUs A and B leads to a warranty request with "A,B". A
     * null body or null item list makes skuList null, and that null is passed on.
     */
    fun getCartDataForUser(store: String?, language: String?, anonymousId: String?, lang_country: String?){
        loading.postValue(true)

        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            // Becomes true once the cart response arrives, so the catch below clears cartData only
            // for failures that happen before that point.
            var cartVerified = false
            try {
                val cart = async(Dispatchers.IO) {
                    val response = commonRepo.verifyCartData(store, language, anonymousId, lang_country)
                    withContext(Dispatchers.Main){
                        if(response.isSuccessful){

                            Log.i("VERIFY_CART_DATA", response.body().toString())
                            cartData.postValue(response.body())
                            loading.postValue(false)
                        }
                        else {
                            // A failed response posts null so observers treat the cart as absent.
                            cartData.postValue(null)
                            loading.postValue(false)
                        }
                    }
                    return@async response
                }

                // await rethrows any exception from the IO call, and that exception lands in the
                // catch below.
                val cartResponse = cart.await()
                cartVerified = true
                if (cartResponse.isSuccessful) {
                    val skuList = cartResponse.body()?.items?.map {
                        it.sku
                    }

                    val wrarntyData = async(Dispatchers.IO) {
                        val response = commonRepo.availableWarrantiesOnCart(
                            skuList?.joinToString(","), store = store, language, anonymousId
                        )
                        withContext(Dispatchers.Main){
                            if(response.isSuccessful) {
                                Log.i("WR_AVAILBLE_CART_DATA", response.body().toString())

                                availableWarrantiesModel.postValue(response.body())
                                loading.postValue(false)
                            }else {
                                availableWarrantiesModel.postValue(null)
                                loading.postValue(false)
                            }
                        }
                        return@async response
                    }
                    // Awaiting here sends warranty failures into the same catch, where cartData is
                    // kept because cartVerified is already true.
                    wrarntyData.await()
                }
            } catch (e: Exception) {
                // A failure before the cart arrives clears the cart state
                loading.postValue(false)
                if (!cartVerified) cartData.postValue(null)
            }
        }

    }

}
