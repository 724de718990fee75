package com.pritelix.xcite.data.cart

/**
 * The store a line is picked up at and who picks it up.
 */
data class CartClickAndCollectOption(
    val storeId: String,
    val firstName: String,
    val lastName: String,
    val civilId: String
)
