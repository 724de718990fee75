/*
 * Runs the order-confirmation screen. When created, it loads the signed-in customer and the
 * configured currency in the background. orderSuccess, called with a placed order's id, clears the
 * stored cart quantity and quote id, refreshes the cart count and fetches the order. From the
 * result it exposes the order items and logs a purchase analytics event built from the order's tax
 * and shipping price lines, all inside a progress dialog. The event reads userModel and currency
 * set by the init coroutine, so they keep their defaults (null and "") if that coroutine has not
 * yet finished.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderItem
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.usecase.cart.CartUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import com.pritelix.xcite.presentation.activities.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import javax.inject.Inject

class SuccessViewModel @Inject constructor(
    private val cartUseCase: CartUseCase,
    private val orderUseCase: OrderUseCase,
    private val dialogService: DialogService,
    val analyticsManager: AnalyticsManager,
    val userSessionRepository: UserSessionRepository,
    private val dataStoreRepository: DataStoreRepository,
) : ViewModel() {


    private var OrderId: String? = null
    var userModel: Customer? = null
    var currency: String = ""
    private val _orderId = MutableLiveData<String>()
    var orderId: LiveData<String> = _orderId
    /**
     * Posted only when at least one order item has a non-null showCodeDeeplink; otherwise it is
     * never given a value.
     */
    private val _orderItems = MutableLiveData<List<OrderItem>>()
    var orderItems: LiveData<List<OrderItem>> = _orderItems

    /**
     * Starts at 8 until getQty replaces it with the count from cartUseCase.
     */
    private val _qty = MutableLiveData<Int>(8)
    val qty: MutableLiveData<Int> = _qty

    /**
     * Runs asynchronously, so userModel and currency may still be unset right after construction;
     * currency falls back to "KWD" when configs are null or carry no currency.
     */
    init {
      viewModelScope.launch {
          userModel = if (userSessionRepository.getUserSession() == null) {
              null
          } else {
              userSessionRepository.getUserSession()!!
          }

          val configs = dataStoreRepository.getConfigs()
          currency = configs?.currency ?: "KWD"
      }
    }


    /**
     * Sets the value directly, so it needs the main thread; orderSuccess calls it from
     * viewModelScope, which runs on the main dispatcher.
     */
    suspend fun getQty() {
        val qty = cartUseCase.getQty()
        _qty.value = qty
    }

    fun orderSuccess(context: Context, orderId: String) {
        OrderId = orderId
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            // These clears run before the order is fetched, so they take effect even if the fetch
            // fails.
            dataStoreRepository.clearQty()
            dataStoreRepository.clearQuoteId()
            getQty()
            when (val result = orderUseCase.orderSuccess(orderId)) {
                is Success -> {
                    val data = result.data
                    data?.let { item ->
                        val dataList = item.orderItemList
                        // A null item list makes the safe call yield null, and null == true is
                        // false, so nothing is posted.
                        if (dataList?.any { it.showCodeDeeplink != null } == true)
                            _orderItems.postValue(item.orderItemList!!)

                        var shippingMethod = ""
                        var tax = 0.0
                        var shippingAmount = 0.0
                        // Tax comes from the first price line whose type is "tax"; with no such
                        // line, or no price list at all, it stays 0.0.
                        if (item.pricesInfo != null && item.pricesInfo!!.any { it.type.equals("tax") }) {
                            tax = item.pricesInfo!!.first { it.type.equals("tax") }.amountDouble
                        }

                        if (item.pricesInfo != null && item.pricesInfo!!.any { it.type.equals("shipping") }) {
                            shippingAmount = item.pricesInfo!!.first { it.type.equals("shipping") }.amountDouble
                            // For example, a shipping amount of 0.5 truncates to 0 and gives
                            // "Free", and 2.0 gives an empty method; with no shipping line the
                            // method stays empty.
                            shippingMethod = if (shippingAmount.toInt() == 0) "Free" else ""
                        }

                        // The coroutine waits for logging on the IO dispatcher, so the progress
                        // dialog is hidden only after the event is sent; with no user,
                        // customerId.toString() yields the text "null".
                        withContext(Dispatchers.IO) {
                            analyticsManager.logMagentoEcommercePurchaseEvent(
                                context,
                                item.payment?.title,
                                userModel?.customerId.toString(),
                                userModel,
                                orderId,
                                item.grandTotalDouble,
                                currency,
                                item.createdDate.toString(),
                                shippingMethod,
                                "",
                                tax,
                                shippingAmount,
                                dataList,
                                MainActivity.appState
                            )
                        }
                    }
                }

                is Error -> {
                    // The retry callback reruns the whole flow with the same arguments, repeating
                    // the clears and opening a new progress dialog.
                    dialogService.handleHttpError(result) {
                        orderSuccess(
                            context,
                            orderId
                        )
                    }
                }
                else -> {}
            }
            // Reached after both the success and the error branch, closing the dialog opened at
            // the start of this launch.
            dialogService.hideProgressBarDialog()
        }
    }


    fun navigateToOrderDetails() {
    }
}
