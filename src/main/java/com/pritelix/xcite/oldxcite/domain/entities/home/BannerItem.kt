/*
 * Holds one home-page banner's fields as mutable, nullable properties, each defaulting to null, so
 * an empty instance can be built without arguments.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class BannerItem(
        var blockImage: String? = null,
        var type: String? = null,
        var identifier: String? = null,
        var deeplink: String? = null,
        var imageRatio: String? = null,
        var componentRatio: Double? = null,
        var shadowColor: String? = null,
        var bannerName: String? = null,
)
