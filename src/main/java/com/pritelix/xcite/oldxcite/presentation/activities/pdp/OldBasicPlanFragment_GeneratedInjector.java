/*
 * Declares one component method that performs injection into a given OldBasicPlanFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp;

public interface OldBasicPlanFragment_GeneratedInjector {
  void injectOldBasicPlanFragment(OldBasicPlanFragment oldBasicPlanFragment);
}
