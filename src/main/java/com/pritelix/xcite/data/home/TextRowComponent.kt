/*
 * Pairs a list of text blocks with a type string for one text row.
 */
package com.pritelix.xcite.data.home

data class TextRowComponent(
    val textBlocks: List<TextBlock>,
    val type: String
)
