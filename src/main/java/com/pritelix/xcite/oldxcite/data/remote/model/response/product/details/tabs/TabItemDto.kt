/*
 * Base product-details tab with a label and type. The JsonAdapter annotation makes Gson build it
 * through TabItemSerializer.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(TabItemSerializer::class)
open class TabItemDto(
    @SerializedName("label")
    var label: String?,
    @SerializedName("type")
    var type: String?
)
