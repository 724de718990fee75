/*
 * Wraps a single schema string declared non-null, with no other fields.
 */
package com.pritelix.xcite.data.warranty

data class MetaX(
    val schema: String
)
