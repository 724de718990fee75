package com.pritelix.xcite.data.plp

import kotlinx.serialization.Serializable

/**
 * The category paths of a hit, one list per level.
 */
@Serializable
data class Categories(
    val lvl0: List<String>? = null,
    val lvl1: List<String>? = null,
    val lvl2: List<String>? = null,
    val lvl3: List<String>? = null
)
