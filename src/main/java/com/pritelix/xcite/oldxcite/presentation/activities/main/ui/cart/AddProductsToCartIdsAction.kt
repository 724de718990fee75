package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

/**
 * Deferred callback that adds a product with warranty ids; qty, store and sku are passed as null.
 */
private class AddProductsToCartIdsAction(
  private val viewModel: OldCartViewModel,
  private val productId: String,
  private val productName: String,
  private val isExtendedWarrantyApplied: String,
  private val itemId: String,
  private val warrantyId: String
) : Function0<Unit> {
  override fun invoke() {
    viewModel.addProductsToCart(
      productId,
      productName,
      qty = null,
      storePickId = null,
      sku = null,
      isExtendedWarrantyApplied = isExtendedWarrantyApplied,
      itemId = itemId,
      warrantyId = warrantyId
    )
  }
}
