/*
 * Runs cart, profile and sign-up-code requests through CommonRepo and AWSMobileClient and
 * publishes the results as LiveData for the screens to observe. Each request posts loading true,
 * then launches a coroutine in a new CoroutineScope built from the shared parentJob and
 * exceptionHandler, and posts loading false when it ends. Because every scope shares parentJob,
 * cancelling it in onCleared stops every coroutine started here, while job only points at the most
 * recent one. Exceptions that escape a coroutine reach exceptionHandler, which forwards them to
 * onError.
 */
package com.pritelix.xcite.presentation.activities.user

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignUpResult
import com.pritelix.xcite.XciteApp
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

class UserViewModel(private val commonRepo: CommonRepo) : ViewModel() {

    /**
     * Reassigned by every request, so it only references the latest coroutine; earlier ones are
     * reached only through parentJob.
     */
    var job: Job? = null
    /**
     * A SupervisorJob, so one failed child coroutine does not cancel its siblings or the parent;
     * it is the common parent of all scopes created below.
     */
    private val parentJob = SupervisorJob()
    val errorMessage = MutableLiveData<String?>()
    val homeData = MutableLiveData<HomeData>()

    val userProfileResponseBody = MutableLiveData<UserProfileResponseBody?>()
    val profileAttributeResponseBody = MutableLiveData<ProfileAttributeResponseBody?>()
    val pdpdata = MutableLiveData<PdpData>()
    val sku = MutableLiveData<String>()
    val cartData = MutableLiveData<CartModel?>()
    val isAddToCartPossibleModel = MutableLiveData<IsAddToCartPossibleModel?>()
    /**
     * Handles exceptions that are not caught inside a launched coroutine: posts the message to
     * errorMessage and clears loading through onError.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }


    private fun onDonePdpDataPlusIsAddToCartPossible(
        isAddToCartPossibleData: IsAddToCartPossibleModel,
        body: Response<PdpData>
    ) {
        loading.postValue(false)
        Log.i("PDP_DATA", isAddToCartPossibleData.toString())
        isAddToCartPossibleModel.postValue(isAddToCartPossibleData)
    }

    /**
     * Updated with postValue because most updates happen on IO threads, where setValue is not
     * allowed.
     */
    val loading = MutableLiveData<Boolean>()
    val productAdded = MutableLiveData<Boolean>()


    /**
     * Asks the repository whether the sku can be added for this store and anonymousId. A
     * non-successful response clears loading and leaves isAddToCartPossibleModel unchanged; a
     * thrown exception goes to exceptionHandler.
     */
    fun isAddToCartPossible(store: String, anonymousId: String?, sku: String) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val response = commonRepo.checkBeforeAddToCart(
                store, anonymousId, sku
            )
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isAddToCartPossibleModel.postValue(response.body())
                    loading.postValue(false)
                } else {
                    loading.postValue(false)
                }
            }
        }
    }

    fun getCartDataForUser(
        store: String?, language: String?, anonymousId: String?, lang_country: String?
    ) {
        loading.postValue(true)
        // Launched on Main, but the request runs in an async block on IO that is awaited at once,
        // so the steps still run one after another; the try around await turns a thrown request
        // into a null cart.
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                async(Dispatchers.IO) {
                    val response = commonRepo.verifyCartData(
                        store,
                        language,
                        anonymousId,
                        lang_country
                    )
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            Log.i("VERIFY_CART_DATA", response.body().toString())
                            cartData.postValue(response.body())
                            loading.postValue(false)
                        } else {
                            // Replaces any earlier cart with null, so observers do not keep
                            // showing stale cart data after a failed check.
                            cartData.postValue(null)
                            loading.postValue(false)
                        }
                    }
                    response
                }.await()
            } catch (e: Exception) {
                loading.postValue(false)
                cartData.postValue(null)
            }
        }
    }

    /**
     * Writes into appState instead of LiveData: names, usertoken (from customerNumber) and the
     * chat user. A failed response or a thrown exception sets usertoken to null, so callers can
     * read a null token as "profile not loaded".
     */
    fun getUserProfile(sub_id: String, appState: XciteApp) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            try {
                val response = commonRepo.getUserProfile(
                    sub_id = sub_id
                )
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        Log.i("PRO_DATA", response.body().toString())

                        // let is applied to the nullable body without ?., so the block still runs
                        // when the body is null: both names become "", usertoken becomes null, and
                        // setFreshChatUser gets empty names and a null email.
                        response.body().let {
                            // isNullOrEmpty already turns both null and "" into ""; the ?:
                            // fallback in the else branch only satisfies the non-null type.
                            appState.firstName = if (it?.firstName.isNullOrEmpty()) {
                                ""
                            } else {
                                it?.firstName ?: ""
                            }
                            appState.lastName = if (it?.lastName.isNullOrEmpty()) {
                                ""
                            } else {
                                it?.lastName ?: ""
                            }
                            appState.usertoken = it?.customerNumber
                            appState.setFreshChatUser(
                                appState.firstName,
                                appState.lastName,
                                it?.email,
                                null
                            )
                        }
                        loading.postValue(false)

                    } else {
                        loading.postValue(false)
                        appState.usertoken = null
                    }
                }
            } catch (ex: Exception) {
                ex.message
                loading.postValue(false)
                appState.usertoken = null
            }


        }
    }

    /**
     * Fetches the gender, nationality and marital-status attributes first, and only if that
     * succeeds fetches the profile itself. For example, if the attribute call returns 500, loading
     * is cleared and userProfileResponseBody is not touched.
     */
    fun getProfileAttributesThenProfileData(sub_id: String) {
        loading.postValue(true)
        Log.i("PRO_ATTRIBUTE_DATA", sub_id.toString())
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            val response = async(Dispatchers.IO) {
                val response = commonRepo.getUserProfileAttributes(
                    listOf(
                        "gender", "nationality", "marital-status"
                    )
                )
                if (response.isSuccessful) {
                    Log.i("PRO_ATTRIBUTE_DATA", response.body().toString())
                    profileAttributeResponseBody.postValue(response.body())
                    loading.postValue(false)
                } else {
                    loading.postValue(false)
                }
                return@async response
            }.await()

                if (response.isSuccessful) {
                // Set again because the attribute step already cleared loading on success.
                loading.postValue(true)
                    async(Dispatchers.IO) {
                        val responseData = commonRepo.getUserProfile(
                            sub_id = sub_id
                        )
                        if (responseData.isSuccessful) {
                            Log.i("PRO_DATA", responseData.body().toString())
                            userProfileResponseBody.postValue(responseData.body())
                            loading.postValue(false)
                        } else {
                            loading.postValue(false)
                        }
                        responseData
                    }.await()
            }
        }
    }


    /**
     * The repository call runs inside the Main-dispatched coroutine; only the handling of its
     * result moves to IO. A thrown exception posts a null profile, which clears what observers
     * show.
     */
    fun updateUserProfile(sub_id: String, updateUserProfileBody: UpdateUserProfileBody) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + parentJob).launch {
            try {
                val response = commonRepo.updateUserProfile(
                    sub_id, updateUserProfileBody
                )
                withContext(Dispatchers.IO) {
                    if (response.isSuccessful) {
                        Log.i("PRO_DATA2", response.body().toString())
                        userProfileResponseBody.postValue(response.body())
                        loading.postValue(false)
                    } else {
                        loading.postValue(false)
                    }
                }
            } catch (ex: Exception) {
                loading.postValue(false)
                userProfileResponseBody.postValue(null)
            }

        }
    }

    /**
     * Sends the sign-up confirmation code to userName again. The reCAPTCHA token travels in the
     * client metadata, as it does for sign-up; a failure is posted to errorMessage.
     */
    fun resendVerifyEmailCode(userName: String, reCaptchaToken: String) {
        loading.postValue(true)
        // Same metadata keys the sign-up flow sends, so the backend can check the token on a
        // resend as well.
        val metaData = hashMapOf("reCaptchaEnterpriseToken" to reCaptchaToken, "deviceType" to "android")
        AWSMobileClient.getInstance().resendSignUp(userName, metaData, object : Callback<SignUpResult> {
            override fun onResult(result: SignUpResult?) {
                Log.i("AuthResendCode", "Code was sent again: $result")
                loading.postValue(false)
            }

            override fun onError(e: Exception?) {
                // Calls the ViewModel's private onError, not this callback method, because the
                // argument is a String? rather than an Exception?.
                onError(e?.localizedMessage)
            }
        })
    }

    /**
     * Shared failure path: publishes the message and always clears loading, so a spinner never
     * stays on after an error.
     */
    private fun onError(message: String?) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Cancels the latest job and then parentJob, which stops every coroutine still running, and
     * resets the loading, productAdded and errorMessage values.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        parentJob.cancel()
        loading.postValue(false)
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }
}
