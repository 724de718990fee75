/*
 * Turns the notification into JSON with the repository's gson and writes it to the preferences
 * being edited.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

import com.pritelix.xcite.oldxcite.domain.entities.notification.local.NotificationDto

internal fun DataStoreRepository.setNotificationRead(
    preferences: MutablePreferences,
    notification: NotificationDto
) {
    // This is the same key that setNotification writes, so whichever setter runs last decides the
    // stored JSON.
    preferences[DataStoreRepository.PreferencesKeys.notificationKey] = gson.toJson(notification)
}
