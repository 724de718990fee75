/*
 * Loads one order's details through the order use case on the view model's coroutine scope and
 * publishes them as LiveData for the screen to observe. Each call to getOrderDetails records the
 * id, raises the loading flag, and then either stores the result on success or passes the error
 * response to the HTTP error handler. That handler also gets a retry action that calls
 * getOrderDetails again. The loading flag is cleared after any branch that returns normally.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderDetails
import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderDetailsViewModel  @Inject constructor(
    private val orderUseCase: OrderUseCase,
    private val dialogService: DialogService
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * This is set at the start of every load, so the retry lambda reads the latest id. Reading it
     * before the first getOrderDetails call throws UninitializedPropertyAccessException.
     */
    lateinit var currentOrderId: String

    private val _orderDetails = MutableLiveData<OrderDetails>()
    val orderDetails: LiveData<OrderDetails> = _orderDetails

    fun getOrderDetails(orderId: String) {
        currentOrderId = orderId
        viewModelScope.launch {
            _loading.postValue(true)
            when (val response = orderUseCase.getOrderDetails(currentOrderId)) {
                Loading -> TODO()
                Empty -> {}
                is Success -> {
                    _orderDetails.value = response.data
                }
                is Error -> {
                    handleHttpError(dialogService, response, action = { getOrderDetails(currentOrderId) })
                }
                else -> {}
            }
            // This runs after the when block, so the flag is cleared after Empty, Success and
            // Error alike.
            _loading.postValue(false)
        }
    }
}
