/*
 * One nullable slot per component kind; only productCarousel is var, so it can be replaced after
 * parsing.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Components(
    @SerializedName("herobanner")
    val herobanner: HeroBanner?,
    @SerializedName("twoColumnBanner")
    val twoColumnBanner: TwoColumnBanner?,
    @SerializedName("productCarousel")
    var productCarousel: ProductCarousel?


)
