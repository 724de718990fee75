/*
 * Describes an image by alternative text, source and type, shaped like Icon.
 */
package com.pritelix.xcite.data.pdp

data class Image(
    val alt: String,
    val src: String,
    val type: String
)
