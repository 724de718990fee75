/*
 * Holds a region's display name in four locale variants, Arabic and English for Kuwait and Saudi
 * Arabia.
 */
package com.pritelix.xcite.data.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time, and each JSON key is a locale tag.
 */
@JsonClass(generateAdapter = true)
data class RegionName(
    @Json(name = "ar-KW")
    var arKW: String? = null,

    @Json(name = "ar-SA")
    var arSA: String? = null,

    @Json(name = "en-KW")
    var enKW: String? = null,

    @Json(name = "en-SA")
    var enSA: String? = null
)
