/*
 * Gives a mutable ArrayList of banner items its own type.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

class CartBannerData : ArrayList<CartBannerDataItem>()
