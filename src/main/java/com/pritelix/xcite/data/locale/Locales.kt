/*
 * Holds the string-to-string map read from the "common" key, or null when the key is absent.
 */
package com.pritelix.xcite.data.locale

import com.google.gson.annotations.SerializedName

data class Locales(
    @SerializedName("common")
    var common: Map<String, String>? = null
)
