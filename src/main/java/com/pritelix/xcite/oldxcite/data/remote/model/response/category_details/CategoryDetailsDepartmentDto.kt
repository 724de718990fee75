/*
 * Models a department block in a category details response, reusing the home screen's component
 * DTO for its entries.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.category_details

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeComponentDto

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class CategoryDetailsDepartmentDto(
    @SerializedName("componentType") var componentType: String? = null,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("componentList") var componentList: List<HomeComponentDto>? = null
)
