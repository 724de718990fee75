/*
 * Groups one result's geometry, place id, formatted address, components, plus code and type tags.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

data class Result(
    val geometry: Geometry,
    val place_id: String,
    val formatted_address: String,
    val address_components: List<AddressComponents>,
    val plus_code: PlusCode,
    val types: List<String>
)
