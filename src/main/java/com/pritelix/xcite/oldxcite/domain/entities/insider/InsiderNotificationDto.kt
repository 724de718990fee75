/*
 * Wraps a Data payload together with an integer type code; both are required.
 */
package com.pritelix.xcite.oldxcite.domain.entities.insider

data class InsiderNotificationDto(
    val data: Data,
    val type: Int
)
