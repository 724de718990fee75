package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/** The store a cart line is picked up from, and who picks it up. */
data class CartClickAndCollectOption(
    @SerializedName("storeId") val storeId: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("civilId") val civilId: String? = null
)
