/*
 * Gson model for a banner set block. Only the title goes to the base constructor, while the
 * description and bannerList are kept here.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

class HomeUniqueSetBannerDto(
    title: String? = null,
    description: String? = null,
    bannerList: List<UniqueSetBannerItemDto>? = null
) : HomeComponentDto(
    title = title,
) {
    @SerializedName("description") var description: String? = description
    @SerializedName("bannerList") var bannerList: List<UniqueSetBannerItemDto>? = bannerList
}
