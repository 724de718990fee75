/*
 * Fetches tracking data for one order through the use case and publishes it to observers as
 * LiveData, with a progress dialog shown for the length of the request. A screen calls
 * loadOrderTracking with an order id and observes orderTrackingItems; each successful response
 * replaces the value published before it. Failed responses go to the dialog service, together with
 * a callback that repeats the same load. A second method builds a fixed list of three sample
 * tracking items without calling the network or touching the LiveData.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pritelix.xcite.oldxcite.domain.entities.order.DeliveryStatusStep
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderTrackingData
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderTrackingItem
import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and injects the order use case and the dialog service, so screens
 * obtain it through a Hilt-aware view model provider rather than constructing it themselves.
 */
@HiltViewModel
class OrderTrackingViewModel @Inject constructor(private val orderUseCase: OrderUseCase
, private val dialogService: DialogService)
    : ViewModel() {

    /**
     * Backing holder that only this class writes to; it stays empty until the first successful
     * load.
     */
    private val _orderTrackingItems = MutableLiveData<OrderTrackingData>()
    /**
     * Read-only view for observers; because it is the same LiveData instance, an observer added
     * after a load still receives the latest value.
     */
    val orderTrackingItems: LiveData<OrderTrackingData> get() = _orderTrackingItems

    /**
     * Each call starts its own coroutine, so two quick calls run two requests and two dialog
     * show/hide pairs, and whichever response arrives last is the one observers keep.
     */
    fun loadOrderTracking(orderId: String) {
        viewModelScope.launch{
            // Shown before the suspending request so the dialog covers the whole wait.
            dialogService.showProgressBarDialog()
            // Suspends inside viewModelScope, so the request is abandoned if the view model is
            // cleared before it returns.
            val response = orderUseCase.getOrderTrack(orderId)
            when (response) {
                Loading -> TODO()
                // An empty response publishes nothing, and observers keep whatever value they
                // already had.
                Empty -> {}
                is Success -> response.data!!.let {
                    // postValue queues the update for the main thread instead of setting it at
                    // once, so observers see the new value slightly after this line runs.
                    _orderTrackingItems.postValue(it)
                }
                is Error -> dialogService.handleHttpError(response) {
                    // The callback given to the error handler starts a fresh load with the same
                    // order id, which opens its own coroutine and its own progress dialog.
                    loadOrderTracking(orderId)
                }
            }
            // Reached after the Empty, Success and Error branches alike, so the dialog opened
            // above is closed whichever way the response went.
            dialogService.hideProgressBarDialog()
        }
    }

    /**
     * Returns a new list on every call and leaves orderTrackingItems unchanged, so observers of
     * the LiveData never see these items.
     */
    fun mockItems():List<OrderTrackingItem>{
        val orderTrackingItemList = mutableListOf<OrderTrackingItem>()

        // Of the four delivery steps, only the first is marked checked.
        var orderTrackingItem1 = OrderTrackingItem(
            "60065936",
            "homeDelivery",
            "Delivery to my location",
            "Creative Co-Op Iron End Table",
            "https://media.store.example/media/catalog/product/cache/1/small_image/150x/9df78eab33525d08d6e5fb8d27136e95/images/catalog/product/placeholder/small_image.jpg",
            "2010414467",
            "Delivery Plan Awaited1",
            "April 24, 2021 08:44 AM",
            listOf(
                DeliveryStatusStep(
                    title="Ordered",
                    imageUrl="https://qa.store.example/images/complete.png",
                    step=1,
                    isChecked=true,
                ),
                DeliveryStatusStep(
                    title="Packed",
                    imageUrl="https://qa.store.example/images/processing.png",
                    step=2,
                    isChecked=false,
                ),
                DeliveryStatusStep(
                    title="Shipped",
                    imageUrl="https://qa.store.example/images/processing.png",
                    step=3,
                    isChecked=false,
                ),
                DeliveryStatusStep(
                    title="Delivered",
                    imageUrl="https://qa.store.example/images/processing.png",
                    step=4,
                    isChecked=false,
                )
            ),
            null,
            null,
            3,
            null
        )

        // Identical to the first item apart from the status text and the step titles, which end in
        // " 2".
        var orderTrackingItem2 = OrderTrackingItem(
            "60065936",
            "homeDelivery",
            "Delivery to my location",
            "Creative Co-Op Iron End Table",
            "https://media.store.example/media/catalog/product/cache/1/small_image/150x/9df78eab33525d08d6e5fb8d27136e95/images/catalog/product/placeholder/small_image.jpg",
            "2010414467",
            "Delivery Plan Awaited2",
            "April 24, 2021 08:44 AM",
            listOf(
                DeliveryStatusStep(
                    title="Ordered 2",
                    imageUrl="https://qa.store.example/images/complete.png",
                    step=1,
                    isChecked=true,
                ),
                DeliveryStatusStep(
                    title="Packed 2",
                    imageUrl="https://qa.store.example/images/processing.png",
                    step=2,
                    isChecked=false,
                ),
                DeliveryStatusStep(
                    title="Shipped 2",
                    imageUrl="https://qa.store.example/images/processing.png",
                    step=3,
                    isChecked=false,
                ),
                DeliveryStatusStep(
                    title="Delivered 2",
                    imageUrl="https://qa.store.example/images/processing.png",
                    step=4,
                    isChecked=false,
                )
            ),
            null,
            null,
            3,
            null
        )

        // Identical to the first item apart from the status text and the step titles, which end in
        // " 3".
        var orderTrackingItem3 = OrderTrackingItem(
            "60065936",
            "homeDelivery",
            "Delivery to my location",
            "Creative Co-Op Iron End Table",
            "https://media.store.example/media/catalog/product/cache/1/small_image/150x/9df78eab33525d08d6e5fb8d27136e95/images/catalog/product/placeholder/small_image.jpg",
            "2010414467",
            "Delivery Plan Awaited3",
            "April 24, 2021 08:44 AM",
            listOf(
                DeliveryStatusStep(
                    title="Ordered 3",
                    imageUrl="https://qa.store.example/images/complete.png",
                    step=1,
                    isChecked=true,
                ),
                DeliveryStatusStep(
                    title="Packed 3",
                    imageUrl="https://qa.store.example/images/processing.png",
                    step=2,
                    isChecked=false,
                ),
                DeliveryStatusStep(
                    title="Shipped 3",
                    imageUrl="https://qa.store.example/images/processing.png",
                    step=3,
                    isChecked=false,
                ),
                DeliveryStatusStep(
                    title="Delivered 3",
                    imageUrl="https://qa.store.example/images/processing.png",
                    step=4,
                    isChecked=false,
                )
            ),
            null,
            null,
            3,
            null
        )

        // Added in the order 1, 2, 3, so callers receive the items in that order.
        orderTrackingItemList.apply {
            add(orderTrackingItem1)
            add(orderTrackingItem2)
            add(orderTrackingItem3)
        }

        return orderTrackingItemList
    }
}
