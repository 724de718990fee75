/*
 * Describes an icon by its alternative text, source and type string.
 */
package com.pritelix.xcite.data.pdp

data class Icon(
    val alt: String,
    val src: String,
    val type: String
)
