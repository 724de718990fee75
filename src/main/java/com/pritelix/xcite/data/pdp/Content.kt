package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/** The content of a product page: its meta (with the product) and the site layout. */
data class Content(
    @SerializedName("meta") val meta: Meta?,
    @SerializedName("components") val components: List<Any>? = null,
    @SerializedName("siteLayout") val siteLayout: SiteLayout? = null,
    @SerializedName("footer") val footer: Footer? = null
)
