/*
 * Gson reads a JSON object's "data", "label" and "type" keys into these nullable fields, and
 * "data" lands in featuresData.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.features

import com.google.gson.annotations.SerializedName

data class FeaturesDto(
    @SerializedName("data")
    var featuresData: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("type")
    var type: String?
)
