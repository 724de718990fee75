package com.pritelix.xcite.data.plp

import kotlinx.serialization.Serializable

/** The highlighted form of a hit's CrossLanguage attribute in the search answer. */
@Serializable
data class CrossLanguage(
    val value: String? = null,
    val matchLevel: String? = null,
    val matchedWords: List<String>? = null
)
