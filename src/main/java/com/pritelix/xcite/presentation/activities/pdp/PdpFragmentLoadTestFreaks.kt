/*
 * Requests TestFreaks results for the product's sku; a missing sku becomes an empty string.
 */
package com.pritelix.xcite.presentation.activities.pdp

import com.pritelix.xcite.data.pdp.Meta

internal suspend fun PdpFragment.loadTestFreaks(item: Meta) {
    val url = testFreaksUrl
    val sku = item.product?.sku.orEmpty()
    getTestFreaksResults(url, sku)

}
