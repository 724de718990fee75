/*
 * Binds an overview's id to its content; both are declared non-nullable.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class QuickOverview(
    @SerializedName("id")
    val id: String,
    @SerializedName("content")
    val content: QuickOverviewContent
)
