/*
 * Holds a Gson-mapped id and a required content string, shaped like Details.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class EasyReturn(
    @SerializedName("id") val id: String,
    @SerializedName("content") val content: String
)
