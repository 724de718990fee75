/*
 * Fetches order data (the order list, one order's details, tracking data and success data) from
 * OrderRemoteDataSource and maps each into a domain type, and passes warranty document downloads
 * straight through. Each fetch method hands the IO dispatcher to the data source and then
 * translates the returned DataResult with the same when block. Empty and Loading pass through, a
 * Success with a body goes through the matching mapper, a Success without a body becomes Empty,
 * and an Error is rebuilt with its cause, code and message. The class holds no state beyond the
 * injected collaborators, so its methods can be called in any order.
 */
package com.pritelix.xcite.oldxcite.network.repositories.order

import com.pritelix.xcite.oldxcite.domain.entities.order.OrderDetails
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderList
import com.pritelix.xcite.oldxcite.domain.entities.order.OrderTrackingData
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderSuccess
import com.pritelix.xcite.oldxcite.domain.repository.order.OrderRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderDetailsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderListMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderSuccessMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderTrackingMapper
import com.pritelix.xcite.oldxcite.network.sources.OrderRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

import okhttp3.ResponseBody

/**
 * Each mapper serves exactly one fetch method.
 */
class OrderRepositoryImpl constructor(
    private val dispatcher: DispatcherProvider,
    private val orderRemoteDataSource: OrderRemoteDataSource,
    private val orderListMapper: OrderListMapper,
    private val orderSuccessMapper: OrderSuccessMapper,
    private val orderDetailsMapper: OrderDetailsMapper,
    private val orderTrackingMapper: OrderTrackingMapper
) : OrderRepository {
    /**
     * page and pageSize go to the data source without checks, so zero or negative values reach the
     * remote call as given.
     */
    override suspend fun getOrderList(page: Int, pageSize: Int): DataResult<OrderList> {
        val response = orderRemoteDataSource.getOrderList(dispatcher.io, page, pageSize)
        return when (response) {
            is Empty -> Empty
            is Loading -> Loading
            // A successful response without a body is reported as empty
            is Success -> response.data?.let { Success(orderListMapper.mapToDomainModel(it)) }
                ?: Empty
            is Error -> Error(response.cause, response.code, response.errorMessage)
        }
    }

    override suspend fun getOrderDetails(orderId: String): DataResult<OrderDetails> {
        val response = orderRemoteDataSource.getOrderDetails(dispatcher.io, orderId)
        // Empty here can come from the data source reporting Empty or from a Success without a
        // body, and the caller cannot tell these apart.
        return when (response) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> response.data?.let { Success(orderDetailsMapper.mapToDomainModel(it)) }
                ?: Empty
            is Error -> Error(response.cause, response.code, response.errorMessage)
        }
    }

    override suspend fun getOrderTrack(orderId: String): DataResult<OrderTrackingData> {
        val response = orderRemoteDataSource.getOrderTrack(dispatcher.io, orderId)
        // This uses the same translation as getOrderDetails, but OrderTrackingMapper is applied to
        // the body.
        return when (response) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> response.data?.let { Success(orderTrackingMapper.mapToDomainModel(it)) }
                ?: Empty
            is Error -> Error(response.cause, response.code, response.errorMessage)
        }
    }

    /**
     * orderId is passed on without checks, and an OrderSuccess is produced only when the response
     * carries data.
     */
    override suspend fun orderSuccess(orderId: String): DataResult<OrderSuccess> {
        val response = orderRemoteDataSource.orderSuccess(dispatcher.io, orderId)
        return when (response) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> response.data?.let { Success(orderSuccessMapper.mapToDomainModel(it)) }
                ?: Empty
            is Error -> Error(response.cause, response.code, response.errorMessage)
        }
    }

    /**
     * Unlike the other methods, this one passes no dispatcher and returns the raw ResponseBody
     * rather than a DataResult. Nothing here catches failures, so anything the data source throws
     * reaches the caller instead of becoming an Error.
     */
    override suspend fun downloadWarrantyDoc(link: String): ResponseBody {
        return orderRemoteDataSource.downloadWarrantyDoc(link)
    }
}
