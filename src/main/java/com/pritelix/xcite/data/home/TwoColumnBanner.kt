/*
 * Gson model of a two-column banner that pairs heading and content text and a call-to-action with
 * media.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

/**
 * No field here has a default, so every value must be passed when constructing it directly.
 */
data class TwoColumnBanner(
    @SerializedName("heading")
    val heading: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("media")
    val media: Media,
    @SerializedName("imageAlignment")
    val imageAlignment: Boolean,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("bgColor")
    val bgColor: String
)
