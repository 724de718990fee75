/*
 * Holds a Gson-mapped pair of an id and a required content string.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("id") val id: String,
    @SerializedName("content") val content: String
)
