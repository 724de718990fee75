/*
 * Banner group as a HomeComponent; numberOfBanners is stored separately from bannerItemsList.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class HomeBanner(
    var numberOfBanners: String? = null,
    var bannerItemsList:List<BannerItem>?=null
) : HomeComponent()
