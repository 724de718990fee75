/*
 * Holds one address part with its short name, long name and type tags.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

data class AddressComponents(
    val short_name: String,
    val long_name: String,
    val types: List<String>
)
