/*
 * Nullable type, source and alt text for a picture; each stays null when its JSON key is absent.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("src")
    var src: String? = null,
    @SerializedName("alt")
    var alt: String? = null
)
