/*
 * Gson model for a check-in-store block. Its nested checkInStoreButton object is parsed into
 * CheckInStoreButtonDto, alongside the label, description and image strings.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class CheckInStoreDto(

    @SerializedName("checkInStoreButton")
    var checkInStoreButtonDto: CheckInStoreButtonDto?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("image")
    var image: String?,

    @SerializedName("label")
    var label: String?
)
