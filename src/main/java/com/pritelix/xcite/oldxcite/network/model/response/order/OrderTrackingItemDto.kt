/*
 * Holds one item of order tracking data, with each property bound by a Gson SerializedName
 * annotation to the JSON key of the same name. Every property is a nullable var that defaults to
 * null, so a missing key leaves null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.order.StorePickUpData

/**
 * storePickupData is typed with the domain class StorePickUpData, not StorePickUpDataDto.
 */
data class OrderTrackingItemDto(
    @SerializedName("sku") var sku: String? = null,
    @SerializedName("deliveryType") var deliveryType: String? = null,
    @SerializedName("deliveryOption") var deliveryOption: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("deliveryNumber") var deliveryNumber: String? = null,
    @SerializedName("deliveryStatus") var deliveryStatus: String? = null,
    @SerializedName("deliveryDate") var deliveryDate: String? = null,
    @SerializedName("statusStep") var statusStep: List<DeliveryStatusStepDto>? = null,
    @SerializedName("storePickupData") var storePickupData: StorePickUpData? = null,
    @SerializedName("clickAndCollect") var clickAndCollect: Boolean? = null,
    @SerializedName("qty") var qty: Int? = null,
    @SerializedName("childArticles") var childArticles: List<Any>? = null
)
