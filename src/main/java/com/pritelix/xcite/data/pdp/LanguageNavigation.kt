/*
 * Wraps the language links list, read from the JSON key "links" by Gson.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class LanguageNavigation(
    @SerializedName("links")
    val links: List<Links>
)
