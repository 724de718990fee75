package com.pritelix.xcite.data.warranty

/**
 * One feature of a warranty package, and whether the package covers it.
 */
data class Feature(
    val text: String? = null,
    val description: String? = null,
    val isApplicable: Boolean? = null
)
