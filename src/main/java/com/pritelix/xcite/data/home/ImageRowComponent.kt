/*
 * A type string plus a list of image blocks; as a plain class it gets no generated equals,
 * hashCode or toString.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

class ImageRowComponent(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("imageBlocks")
    var imageBlocks: ArrayList<ImageBlocks>? = null
)
