package com.pritelix.xcite.data.cart

import com.pritelix.xcite.data.warranty.Warranty

/**
 * The warranties a product in the cart may take.
 */
data class AvailableWarrantiesModel(
    val sku: String? = null,
    val warrantyExists: Boolean? = null,
    val warranties: List<Warranty>? = null
)
