/*
 * Holds one ordered item as a mutable data class where every property, and each entry in
 * deliveryOption, may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

/**
 * Data-class equality and copy cover all nineteen properties; price and qty are strings, and
 * nothing here ties priceDouble to price.
 */
data class OrderItem(
    var deliveryOption: List<DeliveryOption?>?,
    var imageUrl: String?,
    var itemDeeplink: String?,
    var itemId: String?,
    var itemType: String?,
    var name: String?,
    var parentItemId: String?,
    var price: String?,
    var priceDouble: Double?,
    var productId: String?,
    var qty: String?,
    var queryId: String?,
    var showCodeDeeplink: OrderDetailShowCodeObject?,
    var sku: String?,
    var storePickupData: StorePickupData?,
    var warrantyName: String?,
    var category: String?,
    var brand: String?,
    var color: String?

)
