package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/** The content of a product page: its meta (the product), the site layout and the footer. */
data class Content(
    @SerializedName("meta") val meta: Meta?,
    @SerializedName("siteLayout") val siteLayout: SiteLayout? = null,
    @SerializedName("footer") val footer: Footer? = null
)
