/*
 * Holds one content entry: a type, HTML, and optional image-text blocks, title, description and
 * YouTube link.
 */
package com.pritelix.xcite.data.pdp

data class DescriptionContent(
    val type: String,
    val html: String,
    val imageTextBlocks: List<ImageTextBlock>? = null,
    val title: String? = null,
    val description: String? = null,
    val youtubeLink: String? = null
)
