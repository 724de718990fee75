/*
 * Title and message of a delivery notice, both nullable strings filled by Gson.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class DeliveryMessageDto(
    @SerializedName("title")
    var title: String?,

    @SerializedName("message")
    var message: String?
)
