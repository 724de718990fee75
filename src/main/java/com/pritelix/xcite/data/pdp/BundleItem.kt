package com.pritelix.xcite.data.pdp

/**
 * One product of a bundle, as the bundle list shows it.
 */
data class BundleItem(
    val name: String? = null,
    val brand: String? = null,
    val details: String? = null,
    val slug: String? = null,
    val image: Image? = null
)
