/*
 * Models one node of a category tree read from JSON, where each node lists its child nodes as the
 * same type, so a whole tree arrives as one nested object. Every field is a nullable string,
 * including level, position and the flag-like fields.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.categories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a node and all its nested children can be put in a
 * Bundle or Intent.
 */
@Parcelize
data class CategoriesTreeDto(
    @SerializedName("categoryId")
    var categoryId: String?,
    @SerializedName("children")
    var children: List<CategoriesTreeDto>?,
    @SerializedName("includeInMenu")
    var includeInMenu: String?,
    @SerializedName("isActive")
    var isActive: String?,
    @SerializedName("itemImage")
    var itemImage: String?,
    @SerializedName("level")
    var level: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("parentId")
    var parentId: String?,
    @SerializedName("position")
    var position: String?,
    @SerializedName("type")
    var type: String?
) : Parcelable
