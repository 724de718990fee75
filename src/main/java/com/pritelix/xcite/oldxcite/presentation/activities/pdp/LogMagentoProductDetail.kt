/*
 * Logs a product-detail analytics event with the product, its SKU (passed twice), the user ID and
 * the app state.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

suspend fun OldPdpFragment.logMagentoProductDetail() {
    analyticsManager.logMagentoProductDetailEvent(
        requireContext(),
        productDtl.sku, productDtl,
        userId,
        productDtl.sku, appState
    )
}
