/*
 * Carries a promotion's type, message and slug, each nullable and immutable.
 */
package com.pritelix.xcite.data.cart

data class PotentialPromotion(
    val type: String?,
    val message: String?,
    val slug: String?
)
