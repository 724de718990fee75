package com.pritelix.xcite.data.pdp

import com.pritelix.xcite.data.cart.Surcharge

/**
 * A delivery method offered for a product in one country, with its surcharge if any.
 */
data class DeliveryMethods(
    val name: String? = null,
    val countryCode: String? = null,
    val surcharge: Surcharge? = null
)
