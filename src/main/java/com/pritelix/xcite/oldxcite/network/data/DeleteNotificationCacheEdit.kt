/*
 * Serializes the given notification object to JSON with the repository's Gson and stores that
 * string under the notification key. This overwrites the cached value rather than removing the
 * key.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.preferences.core.MutablePreferences

import com.pritelix.xcite.oldxcite.domain.entities.notification.local.NotificationDto
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository.PreferencesKeys

internal fun MutablePreferences.deleteNotificationCacheEdit(
    repository: DataStoreRepository,
    notificationModelCache: NotificationDto
) {
    val notificationJsonString = repository.gson.toJson(notificationModelCache)
    set(PreferencesKeys.notificationKey, notificationJsonString)
}
