/*
 * Stateless callback whose invoke does nothing, so every call only returns Unit.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

private object AddWarrantyBundleNoOpAction : Function0<Unit> {
  override fun invoke() {}
}
