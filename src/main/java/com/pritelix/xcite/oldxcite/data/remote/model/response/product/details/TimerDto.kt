package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) class representing the timer details of the product coming as one of the components in
 * product details.
 *
 * This class uses the Gson library for JSON serialization and deserialization.
 *
 * @property endTime The end time of the timer.
 * @property icon The icon associated with the timer.
 * @property startTime The start time of the timer.
 * @property timerLabel The label associated with the timer.
 */
data class TimerDto(
    @SerializedName("endTime") var endTime: String?,
    @SerializedName("icon") var icon: String?,
    @SerializedName("startTime") var startTime: String?,
    @SerializedName("timerLabel") var timerLabel: String?
)
