/*
 * Holds user-account screen state in LiveData fields and fills them from CommonRepo network calls.
 * Each public method posts loading true, then launches a coroutine in a new scope built from the
 * shared parentJob and exceptionHandler. It awaits a Retrofit Response and, on success, posts the
 * body to the matching LiveData. Loading goes back to false on success, on an unsuccessful
 * response, in the local catch blocks and in onError. All updates use postValue, so they work from
 * any dispatcher, and cancelling parentJob in onCleared stops every call still running.
 */
package com.pritelix.xcite.presentation.activities.user

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.data.user.ProfileAttributeResponseBody
import com.pritelix.xcite.data.user.UpdateUserProfileBody
import com.pritelix.xcite.data.user.UserProfileResponseBody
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
import retrofit2.Response

class UserAccountViewModel(
    internal val commonRepo: CommonRepo
) : ViewModel() {
    /**
     * Each call replaces this with its new coroutine; every call runs under parentJob, which
     * onCleared cancels.
     */
    var job: Job? = null
    /**
     * A SupervisorJob, so one call's coroutine failing does not cancel parentJob, and later calls
     * can still launch under it.
     */
    private val parentJob = SupervisorJob()
    /**
     * Set by onError with the exception handler's text and reset to null in onCleared.
     */
    val errorMessage = MutableLiveData<String?>()
    val homeData = MutableLiveData<HomeData?>()

    val userProfileResponseBody = MutableLiveData<UserProfileResponseBody?>()
    val profileAttributeResponseBody = MutableLiveData<ProfileAttributeResponseBody?>()
    val pdpdata = MutableLiveData<PdpData?>()

    val sku = MutableLiveData<String?>()
    val cartData = MutableLiveData<CartModel?>()
    val isAddToCartPossibleModel = MutableLiveData<IsAddToCartPossibleModel?>()
    /**
     * True while a call is in flight; every path of every method posts false once its response
     * arrives or fails.
     */
    val loading = MutableLiveData<Boolean>()
    val productAdded = MutableLiveData<Boolean>()

    // Every failure is reported to the UI.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError("Exception handled: " + exception.localizedMessage)
    }

    private fun onDonePdpDataPlusIsAddToCartPossible(
        isAddToCartPossibleModel_n: IsAddToCartPossibleModel,
        pdpData: Response<PdpData>
    ) {
        loading.postValue(false)
        Log.i("PDP_DATA", isAddToCartPossibleModel_n.toString())
        this.isAddToCartPossibleModel.postValue(isAddToCartPossibleModel_n)
    }

    fun isAddToCartPossible(store: String, anonymousId: String?, sku: String) {
        loading.postValue(true)
        // Runs on IO for the network call; an exception from checkBeforeAddToCart has no local
        // catch, so it reaches exceptionHandler, which posts errorMessage and clears loading.
        job = CoroutineScope(parentJob + Dispatchers.IO + exceptionHandler).launch {
            val response = commonRepo.checkBeforeAddToCart(store, anonymousId, sku)
            withContext(Dispatchers.Main) {
                // An unsuccessful response only clears loading, so isAddToCartPossibleModel keeps
                // its previous value and no error message is posted.
                if (response.isSuccessful) {
                    isAddToCartPossibleModel.postValue(response.body())
                    loading.postValue(false)
                } else {
                    loading.postValue(false)
                }
            }
        }
    }

    // Loads the profile attributes first and the profile itself only if that succeeded.
    fun getProfileAttributesThenProfileData(sub_id: String) {
        loading.postValue(true)
        job = CoroutineScope(parentJob + Dispatchers.Main + exceptionHandler).launch {
            // The async is awaited at once, so the attribute call completes before the profile
            // call is considered; the block returns the Response so the outer coroutine can branch
            // on it.
            val beforeProfileRes = async(Dispatchers.IO) {
                val loginVal =
                    commonRepo.getUserProfileAttributes(listOf("gender", "nationality", "marital-status"))
                if (loginVal.isSuccessful) {
                    Log.i("PRO_ATTRIBUTE_DATA", loginVal.body().toString())
                    profileAttributeResponseBody.postValue(loginVal.body())
                    loading.postValue(false)
                } else {
                    loading.postValue(false)
                }
                loginVal
            }.await()

            // For example, if the attributes call returns 404, loading is already false,
            // getUserProfile is never called and userProfileResponseBody keeps its old value.
            if (beforeProfileRes.isSuccessful) {
                // Set true again because the attributes block has already cleared it.
                loading.postValue(true)
                val deferrable = async(Dispatchers.IO) {
                    val loginVal = commonRepo.getUserProfile(sub_id)
                    if (loginVal.isSuccessful) {
                        Log.i("PRO_DATA", loginVal.body().toString())
                        userProfileResponseBody.postValue(loginVal.body())
                        loading.postValue(false)
                    } else {
                        loading.postValue(false)
                    }
                    loginVal
                }
                deferrable.await()
            }
        }
    }

fun updateUserProfile(sub_id: String, updateUserProfileBody: UpdateUserProfileBody) {
    loading.postValue(true)
    job = CoroutineScope(parentJob + Dispatchers.Main + exceptionHandler).launch {
        // Exceptions from updateUserProfile are caught here, so exceptionHandler never sees them;
        // failure shows up as a null userProfileResponseBody rather than an errorMessage.
        try {
        val profile = commonRepo.updateUserProfile(sub_id, updateUserProfileBody)
        withContext(Dispatchers.IO) {
            // An unsuccessful response clears loading but posts nothing, so the last profile stays
            // in userProfileResponseBody.
            if (profile.isSuccessful) {
                Log.i("PRO_DATA2", profile.body().toString())
                userProfileResponseBody.postValue(profile.body())
                loading.postValue(false)
            } else {
                loading.postValue(false)
            }
        }}catch (e:Exception){
            loading.postValue(false)
            userProfileResponseBody.postValue(null)
        }
    }
}

    fun getCartDataForUser(store: String, language: String?, anonymousId: String?,lang_country:String?) {
        loading.postValue(true)
        // Same shape as isAddToCartPossible, but wrapped in a try so repository exceptions are
        // handled locally instead of by exceptionHandler.
        job = CoroutineScope(parentJob + Dispatchers.IO + exceptionHandler).launch {
            try {
                val response = commonRepo.getCartData(store, language, anonymousId,lang_country)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        Log.i("CRT_CART_DATA", response.body().toString())
                        cartData.postValue(response.body())
                        loading.postValue(false)
                    } else {
                        loading.postValue(false)
                    }
                }

            }catch (e:Exception){
                // On an exception cartData becomes null and errorMessage stays untouched, unlike
                // the unsuccessful-response branch, which leaves cartData as it was.
                loading.postValue(false)
                cartData.postValue(null)
            }
        }
    }

    /**
     * Only exceptionHandler calls this; it also clears loading so a failed call does not leave the
     * spinner state set.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }


    override fun onCleared() {
        super.onCleared()
        // Cancelling parentJob after job also cancels every coroutine the other calls launched,
        // since each scope was built on parentJob.
        job?.cancel()
        parentJob.cancel()
        loading.postValue(true)
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }
}
