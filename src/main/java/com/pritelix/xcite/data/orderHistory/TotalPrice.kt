/*
 * Holds an order total price in which every field is nullable, so each may be absent.
 */
package com.pritelix.xcite.data.orderHistory

data class TotalPrice(
    val currency: String?,
    val formattedCredit: String?,
    val formattedPrice: String?,
    val formattedPriceUnmodified: String?,
    val value: Double?,
    val valueUnmodified: Int?
)
