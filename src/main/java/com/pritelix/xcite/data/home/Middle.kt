/*
 * Groups the two JSON sections, firstSection and secondSection, that Gson reads into one object.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Middle(
    @SerializedName("firstSection") val firstSection: FirstSection,
    @SerializedName("secondSection") val secondSection: SecondSection
)
