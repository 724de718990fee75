/*
 * Optional heading, text, image and imageFirst flag; every field may be null.
 */
package com.pritelix.xcite.data.pdp

data class ImageTextBlock(
    val heading: String? = null,
    val image: Image? = null,
    val imageFirst: Boolean? = null,
    val text: String? = null
)
