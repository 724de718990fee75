package com.pritelix.xcite.data.pdp

/** A delivery method the product page's shipping block offers, by name and country. */
data class DeliveryMethods(
    val name: String?,
    val countryCode: String?
)
