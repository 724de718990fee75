package com.pritelix.xcite.data.cart

/** The pickup store chosen for a cart line and who collects it. */
data class CartClickAndCollectOption(
    val storeId: String?,
    val firstName: String?,
    val lastName: String?,
    val civilId: String?
)
