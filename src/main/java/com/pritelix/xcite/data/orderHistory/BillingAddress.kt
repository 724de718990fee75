/*
 * A billing contact that combines names, phone numbers and formatted text with a structured
 * Address.
 */
package com.pritelix.xcite.data.orderHistory

/**
 * Only email and the secondary phone number default to null, so id must always be passed.
 */
data class BillingAddress(
    val address: Address,
    val email: String ? = null,
    val firstName: String,
    val formattedAddress: String,
    val id: String?,
    val lastModifiedAt: String,
    val lastName: String,
    val primaryPhoneNumber: String,
    val primaryPhoneNumberParts: PrimaryPhoneNumberParts,
    val secondaryPhoneNumber: String ? = null
)
