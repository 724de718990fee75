/*
 * Root of the home payload, pairing the _meta block with the content tree.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("_meta")
    val _meta: _meta,
    @SerializedName("content")
    val content: Content
)
