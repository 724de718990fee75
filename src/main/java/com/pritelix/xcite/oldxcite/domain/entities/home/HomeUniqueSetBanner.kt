/*
 * Pairs a title and description with a nullable list of UniqueSetBannerItem entries.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class HomeUniqueSetBanner(
    var title: String? = null,
    var description: String? = null,
    var bannerList: List<UniqueSetBannerItem>? = null
) : HomeComponent()
