/*
 * Carries one active order's id, counts, images, title, status, button text and deeplink as
 * nullable fields. Every field defaults to null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. Gson can use
 * it, so fields missing from the JSON stay null.
 */
data class ActiveOrderDto(
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("totalOrder")
    var totalOrder: Int? = null,
    @SerializedName("orderImage")
    var orderImage: String? = null,
    @SerializedName("backgroundImage")
    var backgroundImage: String? = null,
    @SerializedName("orderItemCount")
    var orderItemCount: Int? = null,
    @SerializedName("isFastDelivery")
    var isFastDelivery: Boolean? = null,
    @SerializedName("orderTitle")
    var orderTitle: String? = null,
    @SerializedName("orderStatus")
    var orderStatus: String? = null,
    @SerializedName("orderButtonText")
    var orderButtonText: String? = null,
    @SerializedName("orderDeeplink")
    var orderDeeplink: OrderDeeplink? = null
)
