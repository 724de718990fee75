package com.pritelix.xcite.data.plp

import kotlinx.serialization.Serializable

/**
 * The search engine's highlight of one attribute of a hit.
 */
@Serializable
data class Slug(
    val value: String? = null,
    val matchLevel: String? = null,
    val matchedWords: List<String>? = null,
    val fullyHighlighted: Boolean? = null
)
