/*
 * Describes a product section as a HomeComponent, holding title, button, background styling,
 * deeplink target and a nullable ProductItem list; every field defaults to null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class HomeProductItem(
    var title: String? = null,
    var componentType: String? = null,
    var tag: String? = null,
    var deeplink: String? = null,
    var deeplinkId: String? = null,
    var buttonText: String? = null,
    var backgroundImageUrl: String? = null,
    var backgroundColor: String? = null,
    var productList: List<ProductItem>? = null,
) : HomeComponent()
