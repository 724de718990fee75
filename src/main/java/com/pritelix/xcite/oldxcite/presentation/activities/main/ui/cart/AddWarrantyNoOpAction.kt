/*
 * Singleton Function0 with an empty invoke; calling it has no effect.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

private object AddWarrantyNoOpAction : Function0<Unit> {
  override fun invoke() {}
}
