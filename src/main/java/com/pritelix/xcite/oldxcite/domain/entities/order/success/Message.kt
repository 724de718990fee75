/*
 * Pairs a nullable title with nullable info text.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class Message(
    var title: String?,
    var info: String?
)
