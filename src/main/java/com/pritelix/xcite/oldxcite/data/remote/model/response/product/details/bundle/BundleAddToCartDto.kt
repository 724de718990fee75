/*
 * Holds a bundle's add-to-cart button: its label plus the deeplink and deeplink id read from JSON.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle

import com.google.gson.annotations.SerializedName

data class BundleAddToCartDto(
    @SerializedName("buttonText")
    var buttonText: String?,
    @SerializedName("deeplink")
    var deeplink: String?,
    @SerializedName("deeplinkId")
    var deeplinkId: String?
)
