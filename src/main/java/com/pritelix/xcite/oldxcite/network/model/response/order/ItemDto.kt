/*
 * Holds one line item of an order as read from JSON, including its store pickup details through
 * the nested StorePickUpDataDto.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever JSON shape arrives, so Gson may give a map, list, string or
 * Double. The price arrives both as display text and as a separate number, and qty is text, so
 * arithmetic needs priceDouble or a parsed qty.
 */
data class ItemDto(
    @SerializedName("itemType")
    var itemType: String? = null,
    @SerializedName("itemId")
    var itemId: String? = null,
    @SerializedName("parentItemId")
    var parentItemId: Any? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("warrantyName")
    var warrantyName: Any? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("priceDouble")
    var priceDouble: Double? = null,
    @SerializedName("itemDeeplink")
    var itemDeeplink: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("showCodeDeeplink")
    var showCodeDeeplink: Any? = null,
    @SerializedName("qty")
    var qty: String? = null,
    @SerializedName("storePickupData")
    var storePickupData: StorePickUpDataDto? = null,
    @SerializedName("deliveryOption")
    var deliveryOption: String? = null,
    @SerializedName("trackOrderData")
    var trackOrderData: Any? = null
)
