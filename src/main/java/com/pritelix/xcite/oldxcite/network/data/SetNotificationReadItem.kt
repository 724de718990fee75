/*
 * Turns the notification into JSON with the repository's gson and writes it to the preferences
 * being edited.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

import com.pritelix.xcite.oldxcite.domain.entities.notification.local.NotificationDto

internal fun DataStoreRepository.setNotificationReadItem(
    preferences: MutablePreferences,
    notification: NotificationDto
) {
    // This shares the notification key with setNotification and setNotificationRead, and the last
    // write wins.
    preferences[DataStoreRepository.PreferencesKeys.notificationKey] = gson.toJson(notification)
}
