/*
 * Fetches home page content, localized strings and a user's cart through CommonRepo on background
 * coroutines and exposes each result as LiveData for a screen to observe. Each fetch builds a new
 * scope on the IO dispatcher from the shared parentJob and exceptionHandler, calls the repository
 * there, then switches to the main dispatcher to post a successful body. The loading flag is
 * posted around requests. Uncaught exceptions go to onError, which fills errorMessage.
 */
package com.pritelix.xcite.presentation.activities.languageCountry

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.locale.LocaleResponseModel
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageCountryViewModel(var commonRepo: CommonRepo) : ViewModel(){

    /**
     * Holds only the most recently launched coroutine, because every fetch overwrites it.
     */
    var job : Job? = null
    /**
     * As a SupervisorJob, a failing child does not cancel its siblings, and cancelling this job
     * cancels every coroutine launched with it.
     */
    private val parentJob = SupervisorJob()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Receives exceptions that escape a launched coroutine. Only getHomePageData and
     * getLocaleStringData lack their own try/catch, so their network errors end here and reach
     * onError.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }

    val homeData = MutableLiveData<HomeData>()
    val cartData = MutableLiveData<CartModel>()
    val localeResponseModel = MutableLiveData<LocaleResponseModel>()


    /**
     * Sets loading before launching and clears it once the response is known. homeData changes
     * only when the response is successful and has a body.
     */
    fun getHomePageData(lang_country:String?){
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            Log.i("HOME_DATA","1")
            val response = commonRepo.getHomePageData("", lang_country )
            Log.i("HOME_DATA","2")
            withContext(Dispatchers.Main){
                if(response.isSuccessful){
                    Log.i("HOME_DATA","3")
                    // A successful response with a null body posts nothing to homeData but still
                    // clears loading.
                    response.body()?.let {
                        homeData.postValue(it)
                    }
                    loading.postValue(false)
                }
                else{
                    Log.i("HOME_DATA","4")
                    loading.postValue(false)
                }
            }
        }

    }

    /**
     * Posts the body to localeResponseModel on success and clears loading in both branches.
     */
    fun getLocaleStringData(lang_country:String?){
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            Log.i("Locale_DATA","1")
            val response = commonRepo.getLocaleStrings(lang_country)
            Log.i("Locale_DATA","2")
            withContext(Dispatchers.Main){
                if(response.isSuccessful){
                    Log.i("Locale_DATA","3")
                    response.body()?.let {
                        localeResponseModel.postValue(it)
                    }
                    loading.postValue(false)
                }
                else{
                    Log.i("Locale_DATA","4")

                    loading.postValue(false)
                }
            }
        }

    }


    /**
     * Catches its own exceptions, so failures post null to cartData and clear loading instead of
     * reaching onError and errorMessage.
     */
    fun getCartDataForUser(
        store: String?,
        language: String?,
        anonymousId: String?,
        lang_country: String?
    ) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            try {
                Log.i("CRT_CART_DATA_A",language.toString())
                val response = commonRepo.getCartData(store,language, anonymousId, lang_country)
                withContext(Dispatchers.Main){
                    Log.i("CRT_CART_DATA_A",response.body().toString())
                    if (response.isSuccessful){
                        Log.i("CRT_CART_DATA",response.body().toString())
                        // The body can be null even on success, so observers of cartData see null
                        // both here and on failure.
                        cartData.postValue(response.body())
                        loading.postValue(false)
                    }
                    else{
                        cartData.postValue(null)
                        loading.postValue(false)
                    }
                }
            }catch (e:Exception){
                loading.postValue(false)
                cartData.postValue(null)
            }
        }
    }


    /**
     * Uses postValue, so it can run on the background thread that handled the exception.
     */
    private fun onError(message: String?) {
        Log.i("error",message)
        errorMessage.postValue(message)
        loading.postValue(false)

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the coroutine stored in job and, through parentJob, every earlier call's
        // coroutine too.
        job?.cancel()
        parentJob.cancel()
        loading.postValue(true)
        errorMessage.postValue(null)
        exceptionHandler.cancel()

    }

    fun cancelCancelMsg() {

    }
}
