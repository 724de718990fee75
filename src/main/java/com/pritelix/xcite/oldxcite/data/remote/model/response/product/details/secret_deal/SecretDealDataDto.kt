/*
 * Top level of the secret deal payload, where Gson reads "dealList" into DealDto objects that each
 * hold their own DealDataDto.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.secret_deal

import com.google.gson.annotations.SerializedName

data class SecretDealDataDto(
    @SerializedName("dealList")
    var dealDtoList: List<DealDto>?,
    @SerializedName("imageUrl")
    var imageUrl: String?
)
