/*
 * Deal-of-the-day component; it passes title and subTitle up to the base and holds the deal
 * itself, which is null when absent.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

class HomeDealOfTheDayDto(
    title: String? = null,
    subTitle: String? = null,
    @SerializedName("dealOfDay")
    var dealOfDay: DealOfDayDto? = null
) : HomeComponentDto(title, subTitle)
