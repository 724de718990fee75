/*
 * Saves objects as Gson JSON strings under a key in a private SharedPreferences file and parses
 * them back into the reified type. with must be called before put or get, because both use the
 * lateinit preferences field.
 */
package com.pritelix.xcite.presentation.activities.customlibs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.GsonBuilder

object ModelPreferencesManager {
    private const val PREFERENCES_FILE_NAME = "PREFERENCES_FILE_NAME"
    lateinit var preferences: SharedPreferences
    fun with(application: Application) {
        preferences =
            application.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun <T> put(`object`: T, key: String) {
        val jsonString = GsonBuilder().create().toJson(`object`)
        // apply commits the edit in memory at once and writes it to disk asynchronously.
        preferences.edit().putString(key, jsonString).apply()
    }

    inline operator fun <reified T : Any> get(key: String): T? {
        val value = preferences.getString(key, null)
        return GsonBuilder().create().fromJson(value, T::class.java)
    }
}
