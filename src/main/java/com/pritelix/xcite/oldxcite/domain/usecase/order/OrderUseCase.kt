/*
 * Exposes order operations by forwarding each call, with its arguments unchanged, to the injected
 * OrderRepository and returning that repository's result as is. These operations are the paged
 * order list, one order's details, its tracking, its success data and a warranty document
 * download. No state is kept between calls, so they may be made in any order.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.order

import com.pritelix.xcite.oldxcite.domain.entities.order.OrderDetails
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderList
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderTrackingData
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderSuccess
import com.pritelix.xcite.oldxcite.domain.repository.order.OrderRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

import javax.inject.Inject

import okhttp3.ResponseBody

class OrderUseCase @Inject constructor(private val orderRepository: OrderRepository) {
    /**
     * page and pageSize pass through without range checks, so the paging base and any size limit
     * are decided by the repository.
     */
    suspend fun getOrderList(
        page: Int,
        pageSize: Int
    ): DataResult<OrderList> = orderRepository.getOrderList(page, pageSize)

    suspend fun getOrderDetails(orderId: String): DataResult<OrderDetails> = orderRepository.getOrderDetails(orderId)

    suspend fun getOrderTrack(orderId: String): DataResult<OrderTrackingData> = orderRepository.getOrderTrack(orderId)

    suspend fun orderSuccess(orderId: String): DataResult<OrderSuccess> = orderRepository.orderSuccess(orderId)

    /**
     * Unlike the other methods, this returns a raw OkHttp ResponseBody instead of a DataResult, so
     * the caller owns the body and must read and close it.
     */
    suspend fun downloadWarrantyDoc(link: String): ResponseBody = orderRepository.downloadWarrantyDoc(link)
}
