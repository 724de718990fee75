/*
 * Looks up localized strings by key, through a callback or a suspending call.
 */
package com.pritelix.xcite.oldxcite.utlis.localization

interface Localizer {
    fun getLocalizedStringAsync(key: String, consumer: (str: String) -> Unit)

    suspend fun getLocalizedString(key: String): String
}
