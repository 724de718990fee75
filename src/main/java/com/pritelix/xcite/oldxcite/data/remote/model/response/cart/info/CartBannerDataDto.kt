/*
 * Represents a list of cart banner items as one named collection type.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

/**
 * Subclassing ArrayList keeps the banner element type available at runtime.
 */
class CartBannerDataDto : ArrayList<CartBannerDataItemDto>()
