/*
 * Declares the hook through which a component injects an OldOrderSummaryFragment's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary;

public interface OldOrderSummaryFragment_GeneratedInjector {
  void injectOldOrderSummaryFragment(OldOrderSummaryFragment oldOrderSummaryFragment);
}
