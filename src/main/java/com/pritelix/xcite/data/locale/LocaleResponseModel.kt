/*
 * Gson model of a locale response: the resolvedLocale string plus a nested Locales object.
 */
package com.pritelix.xcite.data.locale

import com.google.gson.annotations.SerializedName

data class LocaleResponseModel(
    @SerializedName("resolvedLocale")
    var resolvedLocale: String? = null,
    @SerializedName("locales")
    var locales: Locales? = null
)
