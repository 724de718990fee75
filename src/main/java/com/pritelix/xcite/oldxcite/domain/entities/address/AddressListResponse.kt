/*
 * Wraps a Gson-decoded address list reply with its count. The survey fields are typed Any, so Gson
 * fills them with whatever generic JSON shape arrives.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

import com.google.gson.annotations.SerializedName

data class AddressListResponse(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("list")
    var list: List<AddressItem>? = null,
    @SerializedName("surveyText")
    var surveyText: Any? = null,
    @SerializedName("surveyButton")
    var surveyButton: Any? = null,
    @SerializedName("surveyimageBlockData")
    var surveyimageBlockData: Any? = null
)
