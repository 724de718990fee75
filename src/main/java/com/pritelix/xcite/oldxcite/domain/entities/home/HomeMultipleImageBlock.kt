/*
 * Groups several HomeImageBlock entries into one HomeComponent; the list may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class HomeMultipleImageBlock(
    var bannerList: List<HomeImageBlock>? = null,
) : HomeComponent()
