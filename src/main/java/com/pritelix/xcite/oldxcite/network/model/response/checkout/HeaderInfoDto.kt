/*
 * Gson fills this header from JSON: slot and day counts, a list of SlotDefinitionDto, and heading,
 * title and description text.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any absent key arrives as null.
 */
data class HeaderInfoDto(
    @SerializedName("noOfSlots")
    var noOfSlots: Int?,
    @SerializedName("noOfDaysToDisplay")
    var noOfDaysToDisplay: Int?,
    @SerializedName("slotDefinitions")
    var slotDefinitions: List<SlotDefinitionDto>?,
    @SerializedName("heading")
    var heading: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?
)
