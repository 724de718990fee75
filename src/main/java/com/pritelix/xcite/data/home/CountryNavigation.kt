/*
 * Gson model that holds the Links list for country navigation.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class CountryNavigation(
    @SerializedName("links")
    val links: List<Links>
)
