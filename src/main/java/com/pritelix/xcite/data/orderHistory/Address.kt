/*
 * A location with a required country and coordinates, where area, block and street may be absent.
 */
package com.pritelix.xcite.data.orderHistory

data class Address(
    val area: String? = null,
    val block: String ? =null,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val streetName: String ? = null
)
