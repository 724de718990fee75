package com.pritelix.xcite.data.pdp

/**
 * The content of a product or category page: its meta names the product or the product category.
 */
data class Content(
    val meta: Meta? = null
)
