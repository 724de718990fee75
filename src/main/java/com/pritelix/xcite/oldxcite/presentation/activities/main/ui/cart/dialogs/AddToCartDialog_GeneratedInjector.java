/*
 * Declares the one method a component implements to fill an AddToCartDialog's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.dialogs;

public interface AddToCartDialog_GeneratedInjector {
  void injectAddToCartDialog(AddToCartDialog addToCartDialog);
}
