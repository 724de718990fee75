/*
 * Groups the order calls. The list, details, tracking and success lookups each build a small
 * string map and run through the inherited safeApiCall with the caller's dispatcher, returning a
 * DataResult. The warranty download is the exception: it calls the service directly and returns
 * the raw ResponseBody.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.model.response.order.OrderDetailsDto
import com.pritelix.xcite.oldxcite.network.model.response.order.OrderListDto
import com.pritelix.xcite.oldxcite.network.model.response.order.OrderTrackingDataDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.OrderSuccessDto
import com.pritelix.xcite.oldxcite.network.service.OrdersApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.ResponseBody

class OrderRemoteDataSource(
    moshi: Moshi,
    private val ordersApiService: OrdersApiService,
) : RemoteDataSource(moshi) {

    /**
     * Unlike the home feed, pageSize has no default here, so callers must pass it. Page 1 with
     * size 10 sends "1" and "10".
     */
    suspend fun getOrderList(
        dispatcher: CoroutineDispatcher,
        page: Int,
        pageSize: Int,
    ): DataResult<OrderListDto> {
        return safeApiCall(dispatcher) {
            ordersApiService.getOrderList(
                mapOf(
                    "page" to page.toString(),
                    "pageSize" to pageSize.toString()
                )
            )
        }
    }

    /**
     * The details, tracking and success lookups all send only the orderId, under the same key.
     */
    suspend fun getOrderDetails(
        dispatcher: CoroutineDispatcher,
        orderId: String,
    ): DataResult<OrderDetailsDto> {
        return safeApiCall(dispatcher) {
            ordersApiService.getOrderDetails(mapOf("orderId" to orderId))
        }
    }

    suspend fun getOrderTrack(
        dispatcher: CoroutineDispatcher,
        orderId: String,
    ): DataResult<OrderTrackingDataDto> {
        return safeApiCall(dispatcher) {
            ordersApiService.getOrderTrack(mapOf("orderId" to orderId))
        }
    }

    suspend fun orderSuccess(
        dispatcher: CoroutineDispatcher,
        orderId: String,
    ): DataResult<OrderSuccessDto> {
        return safeApiCall(dispatcher) {
            ordersApiService.orderSuccess(mapOf("orderId" to orderId))
        }
    }

    /**
     * This call gets no dispatcher and no safeApiCall wrapping, so anything downloadFile throws
     * reaches the caller. The link is passed to the service as given.
     */
    suspend fun downloadWarrantyDoc(link: String): ResponseBody {
        return ordersApiService.downloadFile(link)
    }

}
