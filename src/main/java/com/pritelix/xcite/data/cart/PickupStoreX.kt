/*
 * Same store fields as PickupStore, but all non-null and unannotated.
 */
package com.pritelix.xcite.data.cart

data class PickupStoreX(
    val address: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    val name: String,
    val openingHours: String
)
