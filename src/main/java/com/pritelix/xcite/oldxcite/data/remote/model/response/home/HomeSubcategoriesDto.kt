/*
 * Gson model for a subcategories home block, read from the "componentList" key.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

class HomeSubcategoriesDto(
    @SerializedName("componentList") var componentList: List<SubcategoryItemDto>? = null
) : HomeComponentDto()
