/*
 * Holds one product line of an order as Gson parses it from JSON, with each property bound to the
 * key named in its SerializedName annotation. Every property is mutable and nullable, so a missing
 * key leaves it null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

/**
 * Price comes both as text and as a Double. Gson fills each Any-typed field with whatever it
 * builds for that JSON value, so readers must check the runtime type before use.
 */
data class OrderProductItem(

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
    var storePickupData: StorePickUpData? = null,
    @SerializedName("deliveryOption")
    var deliveryOption: String? = null,
    @SerializedName("trackOrderData")
    var trackOrderData: Any? = null

)
