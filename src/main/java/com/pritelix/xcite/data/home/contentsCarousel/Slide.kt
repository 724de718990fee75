/*
 * One carousel slide, joining a title with an optional Image and Cta read by Gson.
 */
package com.pritelix.xcite.data.home.contentsCarousel

import com.google.gson.annotations.SerializedName

data class Slide(
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("image")
    val image: Image? = null,
    @SerializedName("title")
    val title: String? = null
)
