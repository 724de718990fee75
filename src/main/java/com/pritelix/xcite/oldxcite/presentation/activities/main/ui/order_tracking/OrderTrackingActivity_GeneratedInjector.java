/*
 * Declares the one method a Dagger component uses to fill an OrderTrackingActivity.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking;

public interface OrderTrackingActivity_GeneratedInjector {
  void injectOrderTrackingActivity(OrderTrackingActivity activity);
}
