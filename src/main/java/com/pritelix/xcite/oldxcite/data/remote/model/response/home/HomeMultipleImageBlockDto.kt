/*
 * Gson model for a home block whose "bannerList" key carries its image blocks.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

data class HomeMultipleImageBlockDto(
    @SerializedName("bannerList") var bannerList: List<ImageBlockDataDto>? = null
) : HomeComponentDto()
