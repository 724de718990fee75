/*
 * Holds a Gson-mapped content entry with only nullable HTML and type strings.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class DescriptionContentHtml(
    @SerializedName("html") val html: String?,
    @SerializedName("type") val type: String?
)
