package com.pritelix.xcite.data.plp

import kotlinx.serialization.Serializable

/** A hit's category path by level, as the hierarchical category filter reads it ("A > B"). */
@Serializable
data class Categories(
    val lvl0: String? = null,
    val lvl1: String? = null,
    val lvl2: String? = null
)
