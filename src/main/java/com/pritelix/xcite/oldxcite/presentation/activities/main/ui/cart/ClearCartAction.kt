/*
 * Deferred callback that clears the cart through the given view model when invoked.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

internal class ClearCartAction(
  private val viewModel: OldCartViewModel
) : Function0<Unit> {
  override fun invoke() {
    viewModel.clearCart()
  }
}
