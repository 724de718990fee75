/*
 * Holds the order's payment method as an icon, a key and a title, parsed by Gson.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

data class PaymentDto(
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("title")
    var title: String?
)
