/*
 * Carries the data for choosing a delivery slot, as read by Gson: heading texts, date column
 * headers, available slots, translation labels, a coordinate pair and items.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists and absent keys keep these
 * defaults.
 */
data class SlotModel(
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("subline")
    var subline: String? = null,
    @SerializedName("tableDateHeader")
    var tableDateHeader: List<TableDateHeader> = emptyList(),
    @SerializedName("availableSlots")
    var availableSlots: List<AvailableSlots> = emptyList(),
    @SerializedName("translationLabels")
    var translationLabels: TranslationLabels? = TranslationLabels(),
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("itemList")
    var itemList: List<ItemList> = emptyList()
)
