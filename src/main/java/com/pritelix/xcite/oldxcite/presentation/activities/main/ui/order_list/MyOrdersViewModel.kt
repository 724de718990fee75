/*
 * Pages through the user's orders and flattens them into one list of section labels and order rows
 * for display. loadMore rejects overlapping requests through isLoading, works out the next page
 * from the order rows already held, asks OrderUseCase for that page and reports progress through
 * ordersPagingLoadingStatus. On success mapAndAddItems appends the new collections to the current
 * list and publishes the server's total count. Once the held order rows reach that total, it sets
 * allLoaded.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.pritelix.xcite.oldxcite.domain.entities.order.OrderCollection
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderItem
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderList
import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService

import javax.inject.Inject

import kotlinx.coroutines.launch

class MyOrdersViewModel @Inject constructor(
    private val orderUseCase: OrderUseCase,
    private val dialogService: DialogService
) : ViewModel() {

    /**
     * Label rows and order rows share the open base ItemData, so one list holds both and `is`
     * checks tell them apart when counting.
     */
    data class LabelItemData(val title: String) : ItemData()
    data class OrderItemData(val orderItem: OrderItem) : ItemData()
    open class ItemData()

    /**
     * While a page request is in flight, a second loadMore call returns at once; every handled
     * result branch falls through to the reset below.
     */
    private var isLoading = false
    private val _allLoaded = MutableLiveData(false)
    val allLoaded: LiveData<Boolean> = _allLoaded
    /**
     * Starts at -1, which no server response can produce because a missing count becomes 0, so
     * observers can tell that no page has arrived yet.
     */
    private val _itemsCount = MutableLiveData(-1)
    val itemsCount: LiveData<Int> = _itemsCount

    private val _orderList = MutableLiveData<List<ItemData>>(arrayListOf())
    /**
     * Identity map, giving callers a read-only view that emits each list set on _orderList.
     */
    val orderList: LiveData<List<ItemData>> = _orderList.map { items -> items }
    private val _ordersPagingLoadingStatus = MutableLiveData(LoadingStatus.LOADED)
    val ordersPagingLoadingStatus: LiveData<LoadingStatus> = _ordersPagingLoadingStatus

    enum class LoadingStatus {
        LOADED, LOADING, ERROR
    }

    companion object {
        /**
         * Default request size, also used as the divisor when deriving the page number.
         */
        private const val PRODUCT_LOADING_PAGE_SIZE = 4
    }

    // Pads the list with three copies of the first collection's items under test titles
    private fun XXX(data: OrderList) {

        data.list = data.list!!.toMutableList().apply {
            add(OrderCollection("test test 2", this[0].list))
            add(OrderCollection("test test 3", this[0].list))
            add(OrderCollection("test test 4", this[0].list))
        }
    }

    fun loadMore(loadSize: Int = PRODUCT_LOADING_PAGE_SIZE) {
        if (isLoading) {
            return
        }
        viewModelScope.launch {
            isLoading = true
            _ordersPagingLoadingStatus.postValue(LoadingStatus.LOADING)
            // calc items count for next pages
            val itemsCount = _orderList.value?.count { it is OrderItemData }?:0
            // Page numbers start at 1 and only order rows are counted. With 8
            // orders and a size of 4, page 3 is requested. With a size of 1, the order count
            // itself is the page index, so 5 orders request page 6.
            val nextPage = if (loadSize ==1) itemsCount  else (itemsCount) / loadSize
            println("page to load  ${nextPage+1}")
            // Only order rows decide the page, so label rows added between pages do not shift the
            // page index.
            when (val result = orderUseCase.getOrderList(nextPage+1, loadSize)) {
                is Error -> {
                    _ordersPagingLoadingStatus.postValue(LoadingStatus.ERROR)
                }
                is Success -> {
                    _ordersPagingLoadingStatus.postValue(LoadingStatus.LOADED)
                    mapAndAddItems(result.data!!)
                }
                Empty -> {
                    _ordersPagingLoadingStatus.postValue(LoadingStatus.LOADED)

                }
                Loading -> TODO()
            }
            isLoading = false
        }
    }

    /**
     * Copies the current list rather than changing it in place, so observers receive a new list
     * instance.
     */
    private fun mapAndAddItems(orderListResponse: OrderList) {
        val listMap = mutableListOf<ItemData>()
        listMap.addAll(_orderList.value!!)
        orderListResponse.list?.forEach {
            checkOrAddLabelItem(it, listMap)
            it.list?.forEach { orderItem ->
                listMap.add(OrderItemData(orderItem))
            }
        }
        _orderList.value = listMap
        // Holds the server total, not the number of rows held, so a view can show the total before
        // every page is loaded.
        _itemsCount.value = orderListResponse.count?:0
        // Only order rows are counted here. A null count counts as 0, which marks everything
        // loaded.
        if (listMap.count { it is OrderItemData } >= (orderListResponse.count?:0)){
            _allLoaded.postValue(true)
        }


    }

    private fun checkOrAddLabelItem(
        orderCollection: OrderCollection,
        list: MutableList<ItemData>
    ) {
        // A collection whose title already has a label gets no second label; with two pages both
        // titled "A", only one "A" label is shown. A null title is shown as an empty label.
        if (!list.any { labelItem -> labelItem is LabelItemData && labelItem.title == orderCollection.title }) {
            list.add(LabelItemData(orderCollection.title ?: ""))
        }
    }
}
