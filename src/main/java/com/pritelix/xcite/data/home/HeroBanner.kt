/*
 * Holds the banner's slide list, which stays null when the slides key is missing.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class HeroBanner(
    @SerializedName("slides")
    var slides: ArrayList<Slides>? = null
)
