package com.pritelix.xcite.oldxcite.domain.entities.notification

/** A received push notification as the app keeps it (DataStoreRepository's notification list). */
data class NotificationItem(
    val id: String?,
    val title: String?,
    val typeId: String?,
    val message: String?,
    val notificationTime: String?,
    val isOpen: Boolean,
    val image: String?,
    val timeInMill: Long?
)
