/*
 * Gson fills type, alt and src from the matching JSON keys, and each may be null.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("type")val type: String?,
    @SerializedName("alt")val alt: String?,
    @SerializedName("src")val src: String?
)
