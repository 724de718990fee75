/*
 * Label, tooltip, URL and external flag for a mosaic; unlike the Gson classes here, it has no
 * SerializedName keys.
 */
package com.pritelix.xcite.data.home

data class MosaicCta(
    val isExternal: Boolean,
    val label: String,
    val tooltip: String,
    val url: String
)
