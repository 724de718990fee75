/*
 * Holds one latitude and longitude pair as immutable double values.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

data class Location(
    val lat: Double,
    val lng: Double
)
