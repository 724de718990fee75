/*
 * Holds one service's heading and content text, matched by field names.
 */
package com.pritelix.xcite.data.pdp

data class Service(
    val content: String,
    val heading: String
)
