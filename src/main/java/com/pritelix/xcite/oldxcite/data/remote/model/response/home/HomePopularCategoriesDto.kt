/*
 * Gson model for a popular-categories block: header values pass to the base constructor, while the
 * icon and the categories stay here.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

class HomePopularCategoriesDto(
    title: String? = null,
    titleColor: String? = null,
    buttonColor: String? = null,
    icon: String? = null,
    categoryList: List<CategoryItemDto>? = null
) : HomeComponentDto(
    title = title,
    titleColor = titleColor,
    buttonColor = buttonColor,
) {
    @SerializedName("icon") var icon: String? = icon
    /**
     * The JSON key starts with a capital C, and Gson matches keys exactly.
     */
    @SerializedName("CategoryList") var categoryList: List<CategoryItemDto>? = categoryList
}
