/*
 * Backs the checkout delivery summary screen: it reads the currency from stored configs, then
 * requests a card token, switches the additional delivery type or checks a bank promotion through
 * CheckoutUseCase. Each request runs in viewModelScope and matches the returned state against
 * Success, Empty, Error and Loading, posting successful data to LiveData that the screen observes.
 * The token and promo calls hide the progress dialog on every outcome, while the delivery type
 * call drives the loading flag.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.PricesInfo
import com.pritelix.xcite.oldxcite.domain.entities.checkout.BankPromoApplyResponse
import com.pritelix.xcite.oldxcite.domain.entities.checkout.CheckoutDotComResponseModel
import com.pritelix.xcite.oldxcite.domain.entities.checkout.PaymentMethod
import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.response.checkout.CheckoutDto
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService
import javax.inject.Inject
import kotlinx.coroutines.launch

class CheckoutDeliverySummaryViewModel @Inject constructor(
    private val dialogService: DialogService,
    private val localPref: DataStoreRepository,
    private val checkoutUseCase: CheckoutUseCase,
    private val navigationService: NavigationService,
    private val dataStoreRepository: DataStoreRepository,

    ) : ViewModel() {
    /**
     * Set only when the config read in init completes with a non-null config; reading it earlier,
     * or after a null config, throws UninitializedPropertyAccessException.
     */
    lateinit var currency:String
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _checkoutInfo = MutableLiveData<CheckoutDto>()
    val checkoutInfo = _checkoutInfo

    /**
     * Holds a View visibility constant and starts as GONE, so bound layouts stay hidden until a
     * value is posted.
     */
    private val _layoutsVis= MutableLiveData<Int>(View.GONE)
    val layoutsVis: LiveData<Int> = _layoutsVis

    private val _paymentMethod= MutableLiveData<PaymentMethod>()
    val paymentMethod: LiveData<PaymentMethod> = _paymentMethod

    private val _oldprice= MutableLiveData<String>()
    val oldprice: LiveData<String> = _oldprice

    private val _checkoutdotcomRes = MutableLiveData<CheckoutDotComResponseModel>()
    val checkoutdotcomRes: LiveData<CheckoutDotComResponseModel> = _checkoutdotcomRes
    private val _bankPromoRes = MutableLiveData<BankPromoApplyResponse>()
    val bankPromoRes: LiveData<BankPromoApplyResponse> = _bankPromoRes

    private val _pricesInfoList = MutableLiveData<List<PricesInfo>>()
    val pricesInfoList: LiveData<List<PricesInfo>> = _pricesInfoList

    init {
        viewModelScope.launch {
            val configDto = dataStoreRepository.getConfigs()
            configDto?.let {
                // A config without a currency falls back to KWT.
                currency = it.currency ?: "KWT"
            }
        }
    }
    // checkoutdotcom
    fun getToken(cardno: String, month: String, year: String, cvv: String) {
        // The use case suspends until the request ends and returns one state; Error hands that
        // state to handleHttpError along with the dialog service.
        viewModelScope.launch {
            when (val state = checkoutUseCase.getToken(cardno, month, year, cvv)) {
                is Success -> {
                    dialogService.hideProgressBarDialog()
                    Log.d("token","success")
                    // postValue queues the token response for the main thread, so observers
                    // receive it after this branch, not during it.
                    _checkoutdotcomRes.postValue(state.data)
                }

                is Empty -> {
                    dialogService.hideProgressBarDialog()
                }

                is Error -> {
                    Log.d("token","error")
                    handleHttpError(dialogService, state)
                }

                is Loading -> {
                }
            }
            // Runs after every branch, so the dialog is also hidden for Error and Loading; Success
            // and Empty hide it twice.
            dialogService.hideProgressBarDialog()
        }
    }
    fun changeAdditionalDeliveryType(additionalDeliveryTypeKey: String) {
        // An empty key returns at once without touching the loading flag or calling the use case.
        if (additionalDeliveryTypeKey.isNotEmpty()) {
            // Raised before the coroutine starts, so the screen shows loading before the request
            // is sent.
            _loading.postValue(true)
            viewModelScope.launch {
                when (val state = checkoutUseCase.changeAdditionalDeliveryType(additionalDeliveryTypeKey)) {
                    is Success -> {
                        _checkoutInfo.postValue(state.data)
                        _loading.postValue(false)
                    }

                    is Empty -> {
                    }

                    is Error -> {
                        // failure is logged; loading is cleared below
                        Log.d("deliverytype","error")
                    }

                    is Loading -> {
                    }
                }
                // Also reached after Success, Empty and Loading, so the flag always ends false
                // once a request finishes.
                _loading.postValue(false)
            }
        }
    }
    /**
     * Sends the quote id and card token details to the bank promotion check and posts the response
     * to bankPromoRes, handling the dialog the same way as getToken.
     */
    fun checkBankPromo(
        quoteId: String ,
        cko_card_token: String,
        cko_card_last4: String,
        cko_card_bin: String,
        customer_card: String,
        scheme: String,
    ) {
        viewModelScope.launch {
            when (val state = checkoutUseCase.checkBankPromo(
                quoteId,
                cko_card_token,
                cko_card_last4,
                cko_card_bin,
                customer_card,
                scheme
            )) {
                is Success -> {
                    dialogService.hideProgressBarDialog()
                    Log.d("bankpromo",state.data.toString())
                    _bankPromoRes.postValue(state.data)
                }

                is Empty -> {
                    dialogService.hideProgressBarDialog()

                }

                is Error -> {
                    Log.d("token","error")
                    handleHttpError(dialogService, state)
                }

                is Loading -> {
                }
            }
            dialogService.hideProgressBarDialog()
        }
    }
}
