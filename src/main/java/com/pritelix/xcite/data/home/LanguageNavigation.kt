/*
 * Wraps the list of language links that Gson reads from the links key.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class LanguageNavigation(
    @SerializedName("links")
    val links: List<Links>
)
