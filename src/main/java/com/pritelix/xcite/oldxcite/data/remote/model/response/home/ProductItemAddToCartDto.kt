/*
 * Gson model for an add-to-cart button: its label text and its deeplink.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class ProductItemAddToCartDto(
    @SerializedName("buttonText") var buttonText: String? = null,
    @SerializedName("buttonDeeplink") var buttonDeeplink: String? = null
)
