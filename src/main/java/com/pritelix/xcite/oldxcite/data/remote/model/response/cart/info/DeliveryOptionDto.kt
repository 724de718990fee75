/*
 * Describes one delivery option as Gson parses it, with a nested message object and a checked
 * flag; every field may be null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

import com.google.gson.annotations.SerializedName

data class DeliveryOptionDto(
    @SerializedName("deepLink")
    var deepLink: String?,
    @SerializedName("isChecked")
    var isChecked: Boolean?,
    @SerializedName("message")
    var messageDto: MessageDto?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?
)
