/*
 * Holds a Gson-mapped description section: a required id, a nullable heading and an optional list
 * of content entries.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("id") val id: String,
    @SerializedName("heading") val heading: String?,
    @SerializedName("descriptionContent") val descriptionContent: List<DescriptionContent>? = null
)
