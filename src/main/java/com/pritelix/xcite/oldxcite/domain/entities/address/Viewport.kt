/*
 * Bounds a rectangle by its northeast and southwest corner locations.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

data class Viewport(
    val northeast: Location,
    val southwest: Location
)
