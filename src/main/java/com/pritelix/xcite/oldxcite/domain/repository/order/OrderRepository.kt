/*
 * Declares the suspend contract for order data: a paged order list, one order's details, its
 * tracking and the order-success result, each wrapped in DataResult, plus a warranty document
 * download.
 */
package com.pritelix.xcite.oldxcite.domain.repository.order

import com.pritelix.xcite.oldxcite.domain.entities.order.OrderDetails
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderList
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderTrackingData
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderSuccess
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import okhttp3.ResponseBody

interface OrderRepository {
    suspend fun getOrderList(page : Int,pageSize : Int): DataResult<OrderList>
    suspend fun getOrderDetails(orderId: String): DataResult<OrderDetails>
    /**
     * Returns the bare OkHttp ResponseBody with no DataResult wrapper, so the caller reads the
     * body and handles failures itself.
     */
    suspend fun downloadWarrantyDoc(link : String) : ResponseBody
    suspend fun getOrderTrack(orderId: String): DataResult<OrderTrackingData>
    suspend fun orderSuccess(orderId: String) : DataResult<OrderSuccess>
}
