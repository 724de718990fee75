/*
 * Deferred callback that removes one product through the view model and passes isSetAlarm along
 * unchanged.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

internal class RemoveProductAction(
  private val viewModel: OldCartViewModel,
  private val productId: String,
  private val isSetAlarm: Boolean
) : Function0<Unit> {
  override fun invoke() {
    viewModel.removeProduct(productId, isSetAlarm)
  }
}
