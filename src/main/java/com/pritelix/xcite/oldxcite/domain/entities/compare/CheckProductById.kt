/*
 * Looks up a compare entry by product ID.
 */
package com.pritelix.xcite.oldxcite.domain.entities.compare

fun CompareProductsModel.checkProductExistById(productId: String) : CompareProductData? {
    val products = this.products?.filter { it.productId == productId }
    // Returns the first match, so duplicates after it are ignored; a null list or no match gives
    // null.
    return if (products != null && products.isNotEmpty()) products.first() else null
}
