package com.pritelix.xcite.data.home

/**
 * A product of a home page carousel.
 */
data class Products(
    var sku: String? = null,
    var name: String? = null,
    var brand: String? = null,
    var slug: String? = null,
    var status: String? = null,
    var image: Image? = null,
    var price: Price? = null,
    var labels: List<String>? = null
)
