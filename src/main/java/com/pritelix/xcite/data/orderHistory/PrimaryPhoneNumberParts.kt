/*
 * Splits a phone number into a numeric prefix and a national number, so a national number's
 * leading zeros are lost.
 */
package com.pritelix.xcite.data.orderHistory

data class PrimaryPhoneNumberParts(
    val countryPrefix: Int,
    val nationalNumber: Long
)
