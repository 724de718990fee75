/*
 * Holds one cart line item as a data class with every field nullable and mutable, so absent values
 * stay null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

/**
 * Equality, hashing and copy cover every property, so changing a var changes the item's hash code.
 */
data class CartItems(
    var deliveryOption: List<DeliveryOption>?,
    var imageUrl: String?,
    var isSaleable: Boolean?,
    var isSecretDeal: Boolean?,
    var isStorePickupAvailable: Boolean?,
    var isWarrantyApplied: Boolean?,
    var isWarrantyAvailable: Boolean?,
    var itemId: String?,
    var itemMessage: String?,
    var itemType: String?,
    var label: String?,
    var name: String?,
    var oldPrice: String?,
    var price: String?,
    var priceDouble: Int?,
    var productId: String?,
    var productType: String?,
    var qty: Int?,
    var savePercent: String?,
    var selectedWarranty: Any?,
    var sku: String?,
    var storePickupData: Any?
)
