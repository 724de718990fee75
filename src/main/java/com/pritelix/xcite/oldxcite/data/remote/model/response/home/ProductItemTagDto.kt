/*
 * A Gson model of a product tag: its id, its name, its background and text colours as strings and
 * an Int position, each null when absent.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class ProductItemTagDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("backgroundColor") var backgroundColor: String? = null,
    @SerializedName("textColor") var textColor: String? = null,
    @SerializedName("position") var position: Int? = null
)
