/*
 * Loads a user's verified cart, then the warranties available for the SKUs in it, and the menu
 * page data, and publishes each result through LiveData that the screen observes. Each fetch
 * launches in a new scope whose parent is the shared SupervisorJob, so one failing fetch does not
 * cancel the others, but onCleared can stop all of them. Failures that escape a coroutine reach
 * exceptionHandler, which calls onError to post the message and clear loading. The job field keeps
 * only the latest launch.
 */
package com.pritelix.xcite.presentation.activities.menucategorypage

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.home.Children
import com.pritelix.xcite.data.locale.LocaleResponseModel
import com.pritelix.xcite.data.menu.MenuModelItem
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MenuCategoryViewModel(private val commonRepo: CommonRepo) : ViewModel() {
    /**
     * Holds only the most recently launched fetch; each call replaces it.
     */
    private var job: Job? = null
    /**
     * Shared supervisor parent of every scope launched below, so cancelling it stops all running
     * fetches, not only the one held in job.
     */
    private val parentJob = SupervisorJob()
    val errorMessage = MutableLiveData<String>()
    val menuData = MutableLiveData<List<MenuModelItem>>()
    val menuCategoryData = MutableLiveData<Children>()
    /**
     * A plain list, not LiveData, so changing it notifies no observer.
     */
    val childListData = mutableListOf<Children>()
    val pdpdata = MutableLiveData<PdpData>()
    val sku = MutableLiveData<String>()
    val cartData = MutableLiveData<CartModel?>()
    val localeResponseModel = MutableLiveData<LocaleResponseModel>()
    val availableWarrantiesModel = MutableLiveData<List<AvailableWarrantiesModel>>()
    private val isAddToCartPossibleModel =
        MutableLiveData<IsAddToCartPossibleModel>()

    /**
     * Returns the same mutable instance, so callers can post to it as well as observe it.
     */
    fun isAddToCartPossibleModel() = isAddToCartPossibleModel

    fun getJob(): Job? {
        return job
    }

    /**
     * Overwrites the stored job without cancelling the previous one.
     */
    fun setJob(job: Job?) {
        this.job = job
    }


    /**
     * Gets exceptions that escape a launched coroutine, and onError turns them into an error
     * message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()
    val productAdded = MutableLiveData<Boolean>()

    fun getCartDataForUser(
        store: String,
        language: String,
        anonymousId: String,
        lang_country: String
    ) {

        // Each branch below sets loading back to false, and so does the catch.
        loading.postValue(true)
        // The scope is created per call but shares parentJob, so onCleared stops every fetch.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            // Set only after verification completes, so the catch can tell which step failed.
            var cartVerified = false
            try {
                // Verification must finish before the warranty call, because that call needs the
                // SKUs from the verified cart body.
                val verifyDateResponse = async(Dispatchers.IO) {
                    val response =
                        commonRepo.verifyCartData(store, language, anonymousId, lang_country)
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
                cartVerified = true

                // Warranties are fetched only after a successful verification, so a failed one
                // leaves availableWarrantiesModel as it was.
                if (verifyDateResponse.isSuccessful) {
                    // For cart items with skus A and B this gives [A, B], which is joined below as
                    // "A,B". A null body gives a null list, and null is then passed to the
                    // repository.
                    val skuList = verifyDateResponse.body()?.items?.map { item ->
                        item.sku
                    }
                    async(Dispatchers.IO) {
                        val response = commonRepo.availableWarrantiesOnCart(
                            skuList?.joinToString(","),
                            store,
                            language,
                            anonymousId
                        )
                        withContext(Dispatchers.Main) {
                            if (response.isSuccessful) {
                                Log.i("WR_AVAILBLE_CART_DATA", response.body().toString())
                                availableWarrantiesModel.postValue(response.body())
                                loading.postValue(false)
                            } else {
                                availableWarrantiesModel.postValue(null)
                                loading.postValue(false)

                            }
                        }
                        response
                    }.await()
                }
            } catch (e: Exception) {
                loading.postValue(false)
                // If only the warranty step fails, the cart already posted is kept; only a failed
                // verification clears it to null.
                if (!cartVerified) cartData.postValue(null)
            }
        }
    }

    fun getMenuPageData(
        locale: String,
        channel: String,
    ) {
        loading.postValue(true)
        // Runs the request on IO and switches to Main only to publish the result.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            Log.i("MENU_DATA", "1")
            val response = commonRepo.getMenuPageData(locale, channel)
            Log.i("MENU_DATA", "2")
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    Log.i("MENU_DATA 3", response.body().toString())
                    // A successful response with a null body leaves menuData unchanged and only
                    // clears loading.
                    if (response.body() != null) {
                        menuData.postValue(response.body())
                        loading.postValue(false)
                    } else {
                        loading.postValue(false)

                    }
                } else {
                    // A failed response posts no error message; only loading is cleared.
                    Log.i("MENU_DATA", "4")
                    loading.postValue(false)

                }
            }
        }
    }


    /**
     * Posts instead of setting, because the handler can run off the main thread.
     */
    private fun onError(message: String) {
        Log.i("errorMenu", message)
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the latest job and then the parent, which also stops any earlier fetches that
        // are still running.
        job?.cancel()
        parentJob.cancel()
        loading.postValue(true)
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }

}
