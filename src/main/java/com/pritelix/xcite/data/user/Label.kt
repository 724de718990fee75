/*
 * Holds one display string per locale tag, Arabic and English for Kuwait and Saudi Arabia; missing
 * tags stay null.
 */
package com.pritelix.xcite.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Label (

    @Json(name = "ar-KW")
    var arKW: String? = null,

    @Json(name = "ar-SA")
    var arSA: String? = null,

    @Json(name = "en-KW")
    var enKW: String? = null,

    @Json(name = "en-SA")
    var enSA: String? = null

)
