/*
 * Declares the method a Hilt component implements to inject the old dashboard fragment's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard;

public interface OldDashboardFragment_GeneratedInjector {
  void injectOldDashboardFragment(OldDashboardFragment oldDashboardFragment);
}
