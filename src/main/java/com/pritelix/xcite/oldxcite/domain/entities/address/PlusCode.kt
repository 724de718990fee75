/*
 * Pairs compound and global code strings; both are required and immutable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

data class PlusCode(
    val compound_code: String,
    val global_code: String
)
