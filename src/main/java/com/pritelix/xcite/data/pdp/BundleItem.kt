package com.pritelix.xcite.data.pdp

/** A product of a bundle, listed on the bundle's page (BundleProductAdapter). */
data class BundleItem(
    val image: Image?,
    val brand: String?,
    val name: String?,
    val details: String?,
    val slug: String?
)
