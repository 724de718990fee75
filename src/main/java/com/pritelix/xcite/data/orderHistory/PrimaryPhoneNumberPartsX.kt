/*
 * Has the same shape as PrimaryPhoneNumberParts: an Int country prefix and a Long national number.
 */
package com.pritelix.xcite.data.orderHistory

data class PrimaryPhoneNumberPartsX(
    val countryPrefix: Int,
    val nationalNumber: Long
)
