/*
 * Payload with a required source and an optional push URL and title.
 */
package com.pritelix.xcite.oldxcite.domain.entities.insider

data class Data(
    val pushurl: String?,
    val source: String,
    val title: String?
)
