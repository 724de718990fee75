/*
 * Declares Retrofit calls for customer orders: list, details, tracking and success data after
 * checkout, plus a raw file download. The order calls post form fields and parse JSON replies. The
 * download ignores the base URL and returns the raw body.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.network.model.response.order.OrderDetailsDto
import com.pritelix.xcite.oldxcite.network.model.response.order.OrderListDto
import com.pritelix.xcite.oldxcite.network.model.response.order.OrderTrackingDataDto
import com.pritelix.xcite.oldxcite.network.model.response.order.success.OrderSuccessDto
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface OrdersApiService {
    @Streaming
    @GET
    suspend fun downloadFile(
        @Url link: String
    ): ResponseBody

    @FormUrlEncoded
    @POST("customerorder/trackorder/")
    suspend fun getOrderTrack(
        @FieldMap request: Map<String, String>?
    ): OrderTrackingDataDto

    @FormUrlEncoded
    @POST("customerorder/success/")
    suspend fun orderSuccess(
        @FieldMap request: Map<String, String>?
    ): OrderSuccessDto

    @FormUrlEncoded
    @POST("customerorder/list/")
    suspend fun getOrderList(
        @FieldMap request: Map<String?, String?>?
    ): OrderListDto

    @FormUrlEncoded
    @POST("customerorder/orderdetails/")
    suspend fun getOrderDetails(
        @FieldMap request: Map<String, String>?
    ): OrderDetailsDto
}
