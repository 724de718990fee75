package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/** The area part of a checkout address. */
data class Address(
    @SerializedName("area") var area: String? = null,
    @SerializedName("streetName") var streetName: String? = null,
    @SerializedName("country") var country: String? = null
)
