package com.pritelix.xcite.data.plp

import kotlinx.serialization.Serializable

/** The highlighted form of a hit's CategoryIds attribute in the search answer. */
@Serializable
data class CategoryIds(
    val value: String? = null,
    val matchLevel: String? = null,
    val matchedWords: List<String>? = null
)
