/*
 * Holds the price fields of a product bundle as Gson reads them from a JSON response, each field
 * bound to its key by SerializedName.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.bundle

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null.
 */
data class BundlePriceDto(
    @SerializedName("oldPrice")
    var oldPrice: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("priceDouble")
    var priceDouble: Double?,
    @SerializedName("priceLabel")
    var priceLabel: String?,
    @SerializedName("savePercent")
    var savePercent: String?
)
