package com.pritelix.xcite.oldxcite.domain.entities.order

/** One item of a tracked order, with its delivery steps. */
data class OrderTrackingItem(
    var sku: String? = null,
    var deliveryType: String? = null,
    var deliveryOption: String? = null,
    var name: String? = null,
    var image: String? = null,
    var deliveryNumber: String? = null,
    var deliveryStatus: String? = null,
    var deliveryDate: String? = null,
    var statusStep: List<DeliveryStatusStep>? = null,
    var storePickupData: StorePickUpData? = null,
    var clickAndCollect: Boolean? = null,
    var qty: Int? = null,
    var childArticles: List<Any>? = null
)
