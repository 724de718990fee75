/*
 * Declares the one method a Dagger component uses to fill a MyOrdersFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment fragment);
}
