/*
 * Fetches order history, cart verification, add-to-cart eligibility and digital card activation
 * codes through CommonRepo, and publishes each result in its own MutableLiveData for the screen to
 * observe. Each public method starts one coroutine that calls a single repository method and posts
 * the response body when the call succeeds. Failures that escape a coroutine reach the shared
 * exceptionHandler, which reports them through onError to errorMessage and loading. Results are
 * always set with postValue, because some are set from IO threads.
 */
package com.pritelix.xcite.presentation.activities.orderhistory

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardProductCodePayload
import com.pritelix.xcite.data.OrderSummary.OrderProcessedResponse
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.IsAddToCartPossibleModel
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.orderHistory.OrderHistoryDigitalProductCodeReturnModel
import com.pritelix.xcite.data.orderHistory.OrderHistoryModel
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
import retrofit2.Response
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Every request launches on a new CoroutineScope under a shared parent job, and `job` keeps only
 * the most recent launch. onCleared cancels the parent job, and with it every launch.
 */
class OrderHistoryViewModel (private val commonRepo: CommonRepo) : ViewModel() {

    var job: Job? = null
    /**
     * As a SupervisorJob, the parent does not cancel sibling requests when one launch fails; the
     * exceptionHandler in each scope takes the failure instead.
     */
    private val requestsJob = SupervisorJob()
    val errorMessage = MutableLiveData<String>()
    val homeData = MutableLiveData<HomeData>()
    val pdpdata = MutableLiveData<PdpData>()
    val sku = MutableLiveData<String>()
    val cartData = MutableLiveData<CartModel>()
    val paymentMethods = MutableLiveData<List<PaymentMethod>>()
    val orderHistory = MutableLiveData<OrderHistoryModel>()
    /**
     * Each value carries the history row position and transaction id with the codes, so the
     * observer can update the row that asked for them.
     */
    val orderHistoryDigitalProductCodeReturnModel = MutableLiveData<OrderHistoryDigitalProductCodeReturnModel>()
    val orderProcessedResponse = MutableLiveData<OrderProcessedResponse>()
    val orderProcessedResponse_error = MutableLiveData<Boolean>()
    val isAddToCartPossibleModel = MutableLiveData<IsAddToCartPossibleModel>()

    private fun onDonePdpDataPlusIsAddToCartPossible(
        isAddToCartPossibleModel_n: IsAddToCartPossibleModel, pdpData: Response<PdpData>) {
        loading.postValue(false)
        Log.i("PDP_DATA",isAddToCartPossibleModel_n.toString())
        isAddToCartPossibleModel.postValue(isAddToCartPossibleModel_n)


    }


    // Failures are reported to the UI through onError.
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Every exception type posts an error message and clears loading.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                is UnknownHostException -> onError("${"Exception handled: ${exception.localizedMessage}"}")
                else -> onError("Exception handled: ${exception.localizedMessage}")
            }
        }

    }

    /**
     * Set to true when most requests start, and set back to false on every completion path,
     * including failures that pass through onError.
     */
    val loading = MutableLiveData<Boolean>()
    val productAdded = MutableLiveData<Boolean>()

    fun isAddToCartPossible(store: String, anonymousId: String?, sku: String) {

        loading.postValue(true)
        // The network call runs on IO, and withContext then switches to Main to publish the
        // result.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = commonRepo.checkBeforeAddToCart(store, anonymousId, sku)
            // Check if response is successful or not.
            withContext(Dispatchers.Main) {
                // A failed response only clears loading; isAddToCartPossibleModel keeps its last
                // value.
                if (response.isSuccessful) {
                    isAddToCartPossibleModel.postValue(response.body())
                    loading.postValue(false)
                } else {
                    loading.postValue(false)
                }
            }
        }
    }

    fun getCartDataForUser(store: String?, language: String?, anonymousId: String?, lang_country: String?) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + requestsJob).launch {
            try {
                // The async block on IO is awaited at once, so the Main coroutine suspends until
                // the request ends, and await rethrows any failure into the catch below.
                async(Dispatchers.IO) {
                    val response =
                        commonRepo.verifyCartData(store, language, anonymousId, lang_country)
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            Log.i("VERIFY_CART_DATA", response.body().toString())
                            cartData.postValue(response.body())
                            loading.postValue(false)
                        } else {
                            // This request posts a null cart when the response fails, so observers
                            // can tell that verification failed; the other requests leave their
                            // data unchanged.
                            cartData.postValue(null)
                            loading.postValue(false)
                        }

                    }
                    // The response is returned only as the result of async; await's value is not
                    // used.
                    response
                }.await()
            } catch (e: Exception) {
                loading.postValue(false)
                cartData.postValue(null)
            }

        }
    }

    fun getOrderHistory(
        store: String?, language: String?, offset: Int?, limit: Int?,

        ) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + requestsJob).launch {
            // There is no try/catch here, so a network exception reaches exceptionHandler, which
            // reports it through onError.
            async(Dispatchers.IO) {
                val response = commonRepo.getOrderHistory(
                    store, language, offset, limit
                )
                Log.i("orderResponse", response.toString())
                // postValue is needed because this block still runs on the IO dispatcher rather
                // than Main.
                if (response.isSuccessful) {
                    orderHistory.postValue(response.body())
                    loading.postValue(false)
                } else {
                    loading.postValue(false)
                }

                response
            }.await()
        }
    }

    fun getDigitalCardProductCode(
        history_pos: Int,
        store: String?,
        language: String?,
        digitalCardProductCodePayload: DigitalCardProductCodePayload?,
        sku: String?,
        digitalTransactionId: String,
    ) {
        loading.postValue(false)
        job = CoroutineScope(Dispatchers.Main + exceptionHandler + requestsJob).launch {
            Log.i("digital_product_code", digitalCardProductCodePayload.toString())
            async(Dispatchers.IO) {
                val response =
                    commonRepo.digitalCardOrderGetCodeOnHistory(
                        store,
                        language,
                        digitalTransactionId, sku
                    )
                if (response.isSuccessful) {
                    Log.i("digital_product_code", response.toString())
                    orderHistoryDigitalProductCodeReturnModel.postValue(
                        OrderHistoryDigitalProductCodeReturnModel(
                            history_pos,
                            digitalTransactionId,
                            response.body()
                        )
                    )
                    loading.postValue(false)
                } else {
                    Log.i("digital_product_code_FA", response.toString())
                    // On a failed response, each requested line item gets an ERROR entry with no
                    // code, so the UI can mark every item. For example, lineItemIds [a, b] gives
                    // two ERROR entries, and a null payload or null list gives an empty list.
                    val resp = ArrayList<DigitalCardCouponCodeResponse>()
                    digitalCardProductCodePayload?.lineItemIds?.forEach {
                        resp.add(
                            DigitalCardCouponCodeResponse(
                                lineitemId = it,
                                status = "ERROR",
                                activationCode = null,
                                sku = null,
                                digitalTransactionId = null
                            )
                        )
                    }
                    // In this failure result the transaction id is an empty string, not the one
                    // that was requested.
                    orderHistoryDigitalProductCodeReturnModel.postValue(
                        OrderHistoryDigitalProductCodeReturnModel(
                            history_pos,
                            "",
                            resp
                        )
                    )
                    loading.postValue(false)
                }

                response
            }.await()
        }
    }


    /**
     * Called from exceptionHandler on whatever thread the failure happened on, which is why every
     * update uses postValue.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        Log.i("OHonError: ", message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        requestsJob.cancel()
        loading.postValue(true)
        // Resets productAdded and errorMessage so observers do not keep an added flag or error
        // message from this model.
        productAdded.postValue(false)
        errorMessage.postValue(null)
        exceptionHandler.cancel()
    }
}
