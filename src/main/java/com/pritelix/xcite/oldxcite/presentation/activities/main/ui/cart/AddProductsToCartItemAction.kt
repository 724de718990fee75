package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.plp.PlpItemModel

/**
 * Deferred callback that adds the listed item to the cart with no quantity.
 */
private class AddProductsToCartItemAction(
  private val viewModel: OldCartViewModel,
  private val item: PlpItemModel,
  private val productId: String,
  private val productName: String,
  private val appState: XciteApp
) : Function0<Unit> {
  override fun invoke() {
    viewModel.addProductsToCart(
      item,
      productId,
      productName,
      qty = null,
      appState
    )
  }
}
