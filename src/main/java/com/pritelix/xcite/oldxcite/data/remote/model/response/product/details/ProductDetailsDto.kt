/*
 * Pairs a componentType string with the nested productData object, which Gson reads into the
 * property productDataDto.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class ProductDetailsDto(
    @SerializedName("componentType")
    var componentType: String?,
    @SerializedName("productData")
    var productDataDto: ProductDataDto?
)
