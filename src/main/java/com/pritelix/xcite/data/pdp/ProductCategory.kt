/*
 * Pairs a category's name and id, both nullable strings read by Gson.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class ProductCategory(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?
)
