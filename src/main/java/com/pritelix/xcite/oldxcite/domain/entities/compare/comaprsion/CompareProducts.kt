/*
 * Bundles comparison info rows, an availability flag and product data; every field may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.compare.comaprsion

import com.pritelix.xcite.oldxcite.domain.entities.compare.CompareProductData

data class CompareProducts(
    var compareProductInfo: List<CompareProductInfo>?,
    var isAvailableForCompare: Boolean?,
    var compareProductData: List<CompareProductData>?
)
