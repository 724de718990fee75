/*
 * Gathers the content blocks that Product holds under its sections key, each matched to a JSON key
 * by @SerializedName.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/**
 * quickOverview alone is required; every other block is nullable with a null default, so each may
 * be absent.
 */
data class Sections(
    @SerializedName("quickOverview")
    val quickOverview: QuickOverview,

    @SerializedName("services")
    val services: Services? = null,

    @SerializedName("specifications")
    val specifications: Specifications? = null,

    @SerializedName("description")
    val description: Description? = null,

    @SerializedName("descriptionHTMLComp")
    val descriptionHTMLComp: DescriptionHtml? = null,

    @SerializedName("bundleChildren")
    val bundleChildren: List<BundleItem>? = null,
)
