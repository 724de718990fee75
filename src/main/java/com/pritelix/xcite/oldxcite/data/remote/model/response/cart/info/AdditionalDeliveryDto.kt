package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

import com.google.gson.annotations.SerializedName

/**
 * This class handles the data related to
 * delivery options
 */
data class AdditionalDeliveryDto(
    @SerializedName("hintRichPopup")
    var hintRichPopup: String?,
    @SerializedName("isAvailable")
    var isAvailable: Boolean?,
    @SerializedName("isChecked")
    var isChecked: Boolean?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("method")
    var method: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?
)
