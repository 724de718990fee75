/*
 * Describes one home-screen image block as a HomeComponent, with image, link and ratio fields that
 * all default to null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class HomeImageBlock(
    var blockImage: String? = null,
    var type: String? = null,
    var identifier: String? = null,
    var deeplink: String? = null,
    var componentRatio: Double? = null,
    var border: Boolean? = null,
) : HomeComponent()
