/*
 * Groups the footer JSON into top, middle and bottom parts, each read by Gson into its own type.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("top")
    val top: Top,
    @SerializedName("middle")
    val middle: Middle,
    @SerializedName("bottom")
    val bottom: Bottom
)
