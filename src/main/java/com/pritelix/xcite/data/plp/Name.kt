package com.pritelix.xcite.data.plp

import kotlinx.serialization.Serializable

/** The highlighted form of a hit's Name attribute in the search answer. */
@Serializable
data class Name(
    val value: String? = null,
    val matchLevel: String? = null,
    val matchedWords: List<String>? = null
)
