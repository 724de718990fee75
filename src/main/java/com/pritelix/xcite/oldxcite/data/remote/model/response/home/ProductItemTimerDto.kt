/*
 * A Gson model of a product timer: its icon, its label, and start and end times kept as raw
 * strings.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class ProductItemTimerDto(
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("timerlabel") var timerlabel: String? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null
)
