/*
 * Declares the one method a Dagger component uses to fill the injected members of an
 * OrderDetailsFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment fragment);
}
