package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/** A product of a bundle. */
data class BundleItem(
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("image") val image: Image? = null,
    @SerializedName("details") val details: String? = null
)
