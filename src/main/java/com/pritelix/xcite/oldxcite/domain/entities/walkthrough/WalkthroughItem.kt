/*
 * One walkthrough step's image, title, subtitle and description; Gson reads each field from the
 * JSON key of the same name.
 */
package com.pritelix.xcite.oldxcite.domain.entities.walkthrough

import com.google.gson.annotations.SerializedName

data class WalkthroughItem(
    @SerializedName("image")
    var image: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("subTitle")
    var subTitle: String?,
    @SerializedName("description")
    var description: String?
)
