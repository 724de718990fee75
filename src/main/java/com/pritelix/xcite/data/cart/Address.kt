package com.pritelix.xcite.data.cart

/**
 * The place of a checkout address.
 */
data class Address(
    var area: String? = null,
    var block: String? = null,
    var streetName: String? = null,
    var country: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
