/*
 * Stateless callback with an empty invoke, so calling it any number of times changes nothing.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

private object RemoveWarrantyNoOpAction : Function0<Unit> {
  override fun invoke() {}
}
