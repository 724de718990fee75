package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/** A delivery method offered for a product. */
data class DeliveryMethods(
    @SerializedName("name") val name: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("price") val price: Price? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("surcharge") val surcharge: Price? = null
)
