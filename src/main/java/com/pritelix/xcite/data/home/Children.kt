/*
 * Recursive Gson node with a title, an optional href and optional nested Children of any depth.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("title")
    val title: String,
    @SerializedName("href")
    val href: String?,
    @SerializedName("children")
    val children: List<Children>?
)
