/*
 * Gson model for an add-to-cart button's text and deeplink; the JSON key buttonDeeplink fills the
 * buttonDeepLink property.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class AddToCartDto(

    @SerializedName("buttonDeeplink")
    var buttonDeepLink: String?,

    @SerializedName("buttonText")
    var buttonText: String?
)
