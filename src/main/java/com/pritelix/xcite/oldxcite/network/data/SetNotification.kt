/*
 * Turns a notification into JSON with the repository's gson and keeps it in the preferences being
 * edited.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

import com.pritelix.xcite.oldxcite.domain.entities.notification.local.NotificationDto

internal fun DataStoreRepository.setNotification(
    preferences: MutablePreferences,
    notification: NotificationDto
) {
    // The whole object goes under one key, so any notification JSON stored before is overwritten.
    preferences[DataStoreRepository.PreferencesKeys.notificationKey] = gson.toJson(notification)
}
