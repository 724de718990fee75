/*
 * Pairs one warranty plan with one of its options, plus an icon and a plan position.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * The two nested JSON keys are spelled as capitalized type names.
 */
data class WarrantyForPDP(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("planPosition")
    val planPosition: Int,
    @SerializedName("WarrantyOptionDto")
    val warrantyOptionDto: WarrantyOptionDto,
    @SerializedName("WarrantyDataDto")
    val warrantyDataDto: WarrantyDataDto
)
