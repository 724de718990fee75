/*
 * Models one geocoding result with its geometry, place id, formatted address and address
 * components.
 */
package com.pritelix.xcite.data.cart

import com.pritelix.xcite.oldxcite.domain.entities.address.AddressComponents
import com.pritelix.xcite.oldxcite.domain.entities.address.Geometry

/**
 * The fields are non-null with no defaults, and the snake_case names carry no annotations.
 */
data class Results(
    val geometry: Geometry,
    val place_id: String,
    val formatted_address: String,
    val address_components: List<AddressComponents>
)
