/*
 * Holds a nullable compare-availability flag and a nullable list of product data to compare.
 */
package com.pritelix.xcite.oldxcite.domain.entities.compare.add

import com.pritelix.xcite.oldxcite.domain.entities.compare.CompareProductData

data class AddCompareProduct(
    var isAvailableForCompare: Boolean?,
    var compareProductDataList: List<CompareProductData>?
)
