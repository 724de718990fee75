package com.pritelix.xcite.oldxcite.domain.entities.notification.local

import com.pritelix.xcite.oldxcite.domain.entities.notification.NotificationItem

/** The stored list of notifications, kept as JSON in the DataStore. */
data class NotificationDto(
    val notificationItemsList: List<NotificationItem>
)
