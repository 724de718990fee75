/*
 * Holds a list of Block values under an optional heading; the list itself is declared non-null.
 */
package com.pritelix.xcite.data.warranty

data class SecondSection(
    val blocks: List<Block>,
    val heading: String?
)
