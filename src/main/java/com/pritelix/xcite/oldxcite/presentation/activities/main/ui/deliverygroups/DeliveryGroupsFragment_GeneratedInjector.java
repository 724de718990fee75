/*
 * Declares the one method a Dagger component exposes to inject a DeliveryGroupsFragment's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups;

public interface DeliveryGroupsFragment_GeneratedInjector {
  void injectDeliveryGroupsFragment(DeliveryGroupsFragment deliveryGroupsFragment);
}
