/*
 * Gson model of a navigation entry: a title plus optional child entries and link.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Navigation(

    @SerializedName("title")
    val title: String,

    @SerializedName("children")
    val children: List<Children>? = null,

    @SerializedName("href")
    val href: String? = null

)
