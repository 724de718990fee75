/*
 * Nullable holder for one banner's button text, message, deeplink, identifier and type.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

data class CartBannerDataItem(
    var buttonText: String?,
    var cartBannerMessage: String?,
    var deeplink: String?,
    var identifier: String?,
    var type: String?
)
