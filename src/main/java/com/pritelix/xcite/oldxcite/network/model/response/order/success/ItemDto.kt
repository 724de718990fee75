/*
 * Holds one item of a successful order as Gson reads it from JSON, including nested delivery
 * options, store pickup data and a domain show-code object parsed directly. Every property is
 * nullable, so a missing key leaves null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderDetailShowCodeObject

data class ItemDto(
    @SerializedName("deliveryOption") var deliveryOptionDto: List<DeliveryOptionDto>?,
    @SerializedName("imageUrl") var imageUrl: String?,
    @SerializedName("itemDeeplink") var itemDeeplink: String?,
    @SerializedName("itemId") var itemId: String?,
    @SerializedName("itemType") var itemType: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("parentItemId") var parentItemId: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("priceDouble") var priceDouble: Double?,
    @SerializedName("productId") var productId: String?,
    @SerializedName("qty") var qty: String?,
    @SerializedName("queryId") var queryId: String?,
    @SerializedName("showCodeDeeplink") var showCodeDeeplink: OrderDetailShowCodeObject?,
    @SerializedName("sku") var sku: String?,
    @SerializedName("storePickupData") var storePickupDataDto: StorePickupDataDto?,
    @SerializedName("warrantyName") var warrantyName: String?,
    var category: String?,
    var brand: String?,
    var color: String?
)
