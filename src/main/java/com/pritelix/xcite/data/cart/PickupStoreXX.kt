/*
 * Holds a pickup store's details as six required, immutable strings.
 */
package com.pritelix.xcite.data.cart

data class PickupStoreXX(
    val address: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    val name: String,
    val openingHours: String,
)
