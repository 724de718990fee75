/*
 * Interface with one method that takes an OrderSummaryFragment so its dependencies can be
 * injected.
 */
package com.pritelix.xcite.presentation.activities.ordersummary;

public interface OrderSummaryFragment_GeneratedInjector {
  void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment);
}
