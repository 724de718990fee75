/*
 * Declares the one method a component implements to fill an OldCartFragment's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart;

public interface OldCartFragment_GeneratedInjector {
  void injectOldCartFragment(OldCartFragment oldCartFragment);
}
