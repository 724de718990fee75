/*
 * Holds a location, its location type and its viewport.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

data class Geometry(

    val location: Location,
    val location_type: String,
    val viewport: Viewport
)
