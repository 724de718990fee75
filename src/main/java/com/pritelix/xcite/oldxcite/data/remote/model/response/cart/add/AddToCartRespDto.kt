package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.add

import com.google.gson.annotations.SerializedName

/**
 * Model class that handles
 * the response from backend after adding a product.
 */
data class AddToCartRespDto(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("productImage")
    var productImage: String?,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("quoteId")
    var quoteId: String?,
    @SerializedName("type")
    var type: String?
)
