/*
 * Holds a Gson-mapped description with an id and an optional list of HTML-and-type entries, with
 * no heading.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class DescriptionHtml(
    @SerializedName("id") val id: String,
    @SerializedName("descriptionContent") val descriptionContent: List<DescriptionContentHtml>? = null
)
