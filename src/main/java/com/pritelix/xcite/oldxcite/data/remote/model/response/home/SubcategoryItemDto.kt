/*
 * A Gson model of a subcategory link: its category id, title and URL, each null when its key is
 * absent.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class SubcategoryItemDto(
    @SerializedName("categoryId") var categoryId: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("url") var url: String? = null
)
