/*
 * Pairs a price line's text amount with amountDouble, its only non-null field.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class PricesInfo(
    var amount: String?,
    var title: String?,
    var type: String?,
    var amountDouble: Double
)
