/*
 * Holds one dimension: a key, a name and its list of variant options.
 */
package com.pritelix.xcite.data.pdp

data class Dimension(
    val key: String,
    val name: String,
    val variantOptions: List<VariantOption>
)
