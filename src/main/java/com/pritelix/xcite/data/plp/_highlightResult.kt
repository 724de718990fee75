/*
 * Models a JSON object whose name and slug are required and whose other three fields may be
 * absent.
 */
package com.pritelix.xcite.data.plp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson matches the SerializedName keys, while kotlinx.serialization matches the property names,
 * which are the same here.
 */
@Serializable
data class _highlightResult(
    @SerializedName("name")
    val name: Name,
    @SerializedName("slug")
    val slug: Slug,
    @SerializedName("categoryIds")
    val categoryIds: List<CategoryIds>? = null,
    @SerializedName("crossLanguage")
    val crossLanguage: CrossLanguage? = null,
    @SerializedName("brand")
    val brand: Brand? = null
)
