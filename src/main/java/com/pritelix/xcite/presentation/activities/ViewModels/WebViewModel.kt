/*
 * Fetches home page data on a background coroutine and publishes the result, the loading flag and
 * any error through LiveData for the UI to observe. getHomePageData sets loading, calls the
 * repository on the IO dispatcher, then posts the body to homeData on the main dispatcher.
 * Exceptions thrown in the coroutine go to the shared handler and then to onError. The job field
 * and the LiveData are shared between the fetch and onCleared.
 */
package com.pritelix.xcite.presentation.activities.ViewModels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.CheckOutAddress
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.locale.LocaleResponseModel
import com.pritelix.xcite.data.pdp.PdpData
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewModel(private val commonRepo: CommonRepo) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    var job: Job? = null
    val homeData = MutableLiveData<HomeData>()
    val pdpdata = MutableLiveData<PdpData>()
    val productAdded = MutableLiveData<Boolean>()
    val sku = MutableLiveData<String>()
    val cartData = MutableLiveData<CartModel?>()
    val localeResponseModel = MutableLiveData<LocaleResponseModel?>()
    val availableWarrantiesModel = MutableLiveData<List<AvailableWarrantiesModel>?>()
    val savedAddressData = MutableLiveData<List<CheckOutAddress>?>()
    val isAddToCartPossibleModel = MutableLiveData<IsAddToCartPossibleModel>()

    // Every failure is reported through onError.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError("Exception handled: ${exception.localizedMessage}")
    }

    fun getHomePageData(slug: String?, lang_country: String?) {
        loading.postValue(true)
        // Only the latest request is kept in job; a second call cancels the previous one, so
        // onCleared cancels whichever is still running.
        job?.cancel()
        // The scope is built fresh on each call rather than tied to the ViewModel, so the fetch is
        // stopped only through job.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // drop(1) removes the first character whatever it is: "/deals" becomes "deals", an
            // empty string stays empty, and a null slug is passed on as null.
            val pageSlug = slug?.drop(1)
            Log.i("HOME_DATA", "${slug}")

            // The page slug sent is the caller's link without its leading "/".
            val response = commonRepo.getHomePageData(pageSlug,lang_country)
            Log.i("HOME_DATA", "2")

            // Each branch posts loading false, whether the body is null or the response failed; a
            // thrown exception, such as a failed network lookup, skips this block.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    Log.i("HOME_DATA 3", "${response.body()}")

                    if (response.body() != null) {
                        homeData.postValue(response.body())
                        loading.postValue(false)
                    } else {
                        loading.postValue(false)
                    }
                } else {
                    Log.i("HOME_DATA", "4")
                    loading.postValue(false)
                }

            }
        }
    }



    /**
     * Called from the handler on a background thread, which is why it uses postValue.
     */
    private fun onError(message: String) {
        Log.i("error",message)
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Cancels the running fetch and posts reset values to loading, productAdded and errorMessage.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        loading.postValue(true)
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }
}
