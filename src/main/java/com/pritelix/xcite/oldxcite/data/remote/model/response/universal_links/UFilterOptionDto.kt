/*
 * Holds one option within a filter group: its label, value, a numeric checked flag and optional
 * selected minimum and maximum prices.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.universal_links

import com.google.gson.annotations.SerializedName

data class UFilterOptionDto(
    @SerializedName("label")
    var label: String?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("isChecked")
    var isChecked: Int?,
    @SerializedName("minSelectedPrice")
    var minSelectedPrice: Int?,
    @SerializedName("maxSelectedPrice")
    var maxSelectedPrice: Int?)
