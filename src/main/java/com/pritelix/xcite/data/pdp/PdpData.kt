/*
 * Gson model wrapping nullable _meta and Content objects from JSON.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class PdpData(
        @SerializedName("_meta")
        val _meta: _meta?,
        @SerializedName("content")
        val content: Content?
)
