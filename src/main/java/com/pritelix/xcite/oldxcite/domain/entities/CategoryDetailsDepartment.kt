/*
 * Holds a department's count, title and home component list, read by Gson from the JSON keys
 * count, title and componentList.
 */
package com.pritelix.xcite.oldxcite.domain.entities

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent

data class CategoryDetailsDepartment(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("componentList")
    var componentList: List<HomeComponent>? = null
)
