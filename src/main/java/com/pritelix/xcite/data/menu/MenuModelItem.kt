/*
 * Maps one menu entry from JSON by the Gson field names, allowing nested children.
 */
package com.pritelix.xcite.data.menu

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.data.home.Children

/**
 * Children and href may be null, while title is declared non-null.
 */
data class MenuModelItem(
    @SerializedName("children") val children: List<Children>?,
    @SerializedName("href") val href: String?,
    @SerializedName("title") val title: String
)
