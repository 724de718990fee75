package com.pritelix.xcite.data.pdp

/**
 * One specification row: its label and value.
 */
data class Attributes(
    val label: String? = null,
    val value: String? = null
)
