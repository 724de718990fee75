/*
 * Holds an order total excluding delivery; every field is nullable, so each may be absent.
 */
package com.pritelix.xcite.data.orderHistory

data class TotalWithoutDelivery(
    val currency: String?,
    val formattedCredit: String?,
    val formattedPrice: String?,
    val formattedPriceUnmodified: String?,
    val value: Double?,
    val valueUnmodified: Int?
)
