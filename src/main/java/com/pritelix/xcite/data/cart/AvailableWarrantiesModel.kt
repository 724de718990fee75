package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * The warranties a cart line's product can take (api/com/availableWarranties): one entry a sku,
 * warrantyExists when there is at least one.
 */
data class AvailableWarrantiesModel(
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("warrantyExists") val warrantyExists: Boolean? = null,
    @SerializedName("warranties") val warranties: List<com.pritelix.xcite.data.warranty.Warranty>? = null
)
