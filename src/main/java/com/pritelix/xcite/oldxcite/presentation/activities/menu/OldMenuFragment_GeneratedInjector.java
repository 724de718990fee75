/*
 * Declares one component method that performs injection into a given OldMenuFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menu;

public interface OldMenuFragment_GeneratedInjector {
  void injectOldMenuFragment(OldMenuFragment oldMenuFragment);
}
