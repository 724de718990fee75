/*
 * Describes one image by a src string declared non-null, plus optional type and alt strings that
 * may be null.
 */
package com.pritelix.xcite.data.warranty

data class Image(
    val type: String?,
    val alt: String?,
    val src: String
)
