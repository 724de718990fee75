/*
 * Home page response holding the component list, with each element decoded through
 * HomeComponentSerializer, plus a count, a page componentType and the native CMS page title.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.base.BaseResponse

data class HomeDto(
    @SerializedName("componentType")
    var componentType: String?,
    @SerializedName("count")
    var count: Int?,
    @SerializedName("componentList")
    var componentList: List<HomeComponentDto>?,
    @SerializedName("nativeCmsPageTitle")
    var nativeCmsPageTitle: String?
) : BaseResponse()
