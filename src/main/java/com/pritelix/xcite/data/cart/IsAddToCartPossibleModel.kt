/*
 * Carries a single flag saying whether the maximum quantity has been reached.
 */
package com.pritelix.xcite.data.cart

data class IsAddToCartPossibleModel(var isMaxQuantityReached: Boolean)
