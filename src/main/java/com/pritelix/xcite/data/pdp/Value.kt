/*
 * Holds an option value with a key, a display label and an optional hex string.
 */
package com.pritelix.xcite.data.pdp

data class Value(
    val hex: String? = null,
    val key: String,
    val label: String
)
