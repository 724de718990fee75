/*
 * Gson model of a slide's call-to-action with label, tooltip, url and an isExternal flag, all
 * nullable, so missing JSON keys leave null.
 */
package com.pritelix.xcite.data.home.contentsCarousel

import com.google.gson.annotations.SerializedName

data class Cta(
    @SerializedName("isExternal")
    val isExternal: Boolean? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("tooltip")
    val tooltip: String? = null,
    @SerializedName("url")
    val url: String? = null
)
