/*
 * Holds one specification group read through Gson: an id, an optional description and its list of
 * Attributes.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class Specifications(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("attributes") val attributes: List<Attributes>
)
