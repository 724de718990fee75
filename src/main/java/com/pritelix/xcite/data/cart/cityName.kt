/*
 * Moshi model of one city name given in several locales.
 */
package com.pritelix.xcite.data.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter for this class, and any locale missing from the JSON
 * stays null.
 */
@JsonClass(generateAdapter = true)
data class cityName(
    @Json(name = "ar-KW")
    var arKW: String? = null,
    @Json(name = "ar-SA")
    var arSA: String? = null,
    @Json(name = "en-KW")
    var enKW: String? = null,
    @Json(name = "en-SA")
    var enSA: String? = null
)
