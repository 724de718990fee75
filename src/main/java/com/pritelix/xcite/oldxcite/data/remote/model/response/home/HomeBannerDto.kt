/*
 * Banner component built by HomeComponentSerializer for type "banner". It holds a banner count
 * kept as text, plus the banner items.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

class HomeBannerDto(
    @SerializedName("numberOfBanners")
    var numberOfBanners: String? = null,
    @SerializedName("bannerList")
    var bannerItemsList: List<BannerItemDto>? = null
) : HomeComponentDto()
