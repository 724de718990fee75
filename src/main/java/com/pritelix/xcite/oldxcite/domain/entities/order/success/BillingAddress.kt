/*
 * Pairs an optional AddressData with a title for billing.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class BillingAddress (
    var addressData: AddressData?,
    var title: String?
)
