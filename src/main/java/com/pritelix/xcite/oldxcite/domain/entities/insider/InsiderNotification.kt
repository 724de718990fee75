/*
 * Mutable pair of a notification title and a push URL, both non-null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.insider

data class InsiderNotification(
    var title: String,
    var pushUrl: String
)
