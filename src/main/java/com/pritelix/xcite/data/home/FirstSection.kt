/*
 * Gson fills a content block and a navigation list from the contentBlock and navigation keys.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class FirstSection(
    @SerializedName("contentBlock")
    val contentBlock: ContentBlock,
    @SerializedName("navigation")
    val navigation: List<Navigation>
)
