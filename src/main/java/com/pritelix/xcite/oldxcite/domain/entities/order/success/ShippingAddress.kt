/*
 * Wraps nullable AddressData with an optional title for a shipping address.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class ShippingAddress(
        var addressData: AddressData?,
        var title: String?
)
