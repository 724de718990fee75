/*
 * Adds bracket syntax to SharedPreferences. Assigning a value writes String, Boolean, Int, Long or
 * Float directly, stores any other object as Gson JSON and removes the key on null. Reading
 * chooses the getter from the reified type. Each write opens its own editor and saves it
 * asynchronously with apply.
 */
package com.pritelix.xcite.oldxcite.utils.extensions

import android.content.SharedPreferences
import com.google.gson.Gson

private inline fun SharedPreferences.editor(operation: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    operation(editor)
    editor.apply()
}

operator fun <T : Any?> SharedPreferences.set(key: String, value: T) {
    when (value) {
        is String -> editor { it.putString(key, value) }
        is Boolean -> editor { it.putBoolean(key, value) }
        is Int -> editor { it.putInt(key, value) }
        is Long -> editor { it.putLong(key, value) }
        is Float -> editor { it.putFloat(key, value) }
        is Any -> editor {
            val dataJson = Gson().toJson(value)
            it.putString(key, dataJson)
        }
        // Null reaches this branch because `is Any` does not match null, and it removes the key.
        null -> editor { it.remove(key) }
        else -> throw IllegalArgumentException("$value type not found")
    }
}

/**
 * Primitive reads ignore a null default and fall back to false, 0, 0L or 0f, so a missing key
 * looks the same as a stored zero. Only String and Any can return null. Any type other than these
 * six throws.
 */
inline operator fun <reified T : Any> SharedPreferences.get(key: String, defValue: T? = null): T? =
    when {
        T::class == String::class -> getString(key, defValue as? String) as T?
        T::class == Boolean::class -> getBoolean(
            key,
            (defValue as? Boolean) ?: false
        ) as T?
        T::class == Int::class -> getInt(key, (defValue as? Int) ?: 0) as T?
        T::class == Long::class -> getLong(
            key,
            (defValue as? Long) ?: 0L
        ) as T?
        T::class == Float::class -> getFloat(
            key,
            (defValue as? Float) ?: 0f
        ) as T?
        T::class == Any::class -> try {
            // A missing key gives a null string, which Gson parses to null. A parse failure is
            // caught and also returns null.
            Gson().fromJson(getString(key, null), T::class.java)
        } catch (e: Exception) {
            null
        }
        else -> throw IllegalArgumentException("$key not found")
    }
