package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) class representing the overall warranty data for a product in product details as one of the components.
 *
 * This class uses the Gson library for JSON serialization and deserialization.
 *
 * @property warrantyInfoDeeplink The deeplink URL for accessing detailed warranty information.
 * @property identifier A unique identifier associated with the warranty data.
 * @property warrantyData The list of individual warranty plans.
 */
data class WarrantyDataResponseDto(
    @SerializedName("warrantyInfoDeeplink") var warrantyInfoDeeplink: String?,
    @SerializedName("identifier") var identifier: String?,
    @SerializedName("warrantyData") var warrantyData: List<WarrantyDataDto>?
)
