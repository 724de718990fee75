/*
 * Holds one service entry's heading and content text, plus an optional icon.
 */
package com.pritelix.xcite.data.pdp

data class GroupsServices(
    val content: String,
    val heading: String,
    val icon: Icon? = null
)
