/*
 * Holds one delivery option in an order success response, nesting a MessageDto.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

/**
 * isChecked is nullable, so a missing key yields null, not false.
 */
data class DeliveryOptionDto(
    @SerializedName("deepLink")
    var deepLink: String?,
    @SerializedName("isChecked")
    var isChecked: Boolean?,
    @SerializedName("message")
    var message: MessageDto?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?
)
