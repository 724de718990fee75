/*
 * Media item type, source and alt text, each left null when Gson finds no matching key.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("type") var type: String? = null,
    @SerializedName("src") var src: String? = null,
    @SerializedName("alt") var alt: String? = null
)
