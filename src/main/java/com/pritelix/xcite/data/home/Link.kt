/*
 * Gson-mapped link URL and external flag, each null when its JSON key is missing.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("url") var url: String? = null,
    @SerializedName("isExternal") var isExternal: Boolean? = null
)
