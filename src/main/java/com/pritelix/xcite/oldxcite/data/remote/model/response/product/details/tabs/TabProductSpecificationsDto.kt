/*
 * Specification tab whose "data" object is decoded into DataDto by TabItemSerializer through the
 * Gson context.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.DataDto

class TabProductSpecificationsDto(
    @SerializedName("data")
    var itemData: DataDto?,
    label: String?,
    type: String?
): TabItemDto(label, type)
