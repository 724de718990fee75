/*
 * Page content made of Meta, an optional layout and an optional footer; components is List<Any>,
 * so Gson parses its entries as untyped maps.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("components")
    val components: List<Any>,
    @SerializedName("siteLayout")
    val siteLayout: SiteLayout?,
    @SerializedName("footer")
    val footer: Footer?
)
