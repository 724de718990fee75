/*
 * Describes a shipping contact, pairing a structured Address with a preformatted address string.
 */
package com.pritelix.xcite.data.orderHistory

/**
 * id is nullable but must still be passed; only the defaulted fields may be omitted.
 */
data class ShippingAddress(
    val address: Address,
    val email: String,
    val firstName: String,
    val formattedAddress: String,
    val id: String?,
    val lastModifiedAt: String? = null,
    val lastName: String,
    val primaryPhoneNumber: String,
    val primaryPhoneNumberParts: PrimaryPhoneNumberPartsX? = null,
    val secondaryPhoneNumber: String? = null
)
