/*
 * Gson model for a carousel payload, holding the list read from the "slides" key.
 */
package com.pritelix.xcite.data.home.contentsCarousel

import com.google.gson.annotations.SerializedName

data class ContentsCarousel(
    @SerializedName("slides")
    val slides: List<Slide>? = null
)
