/*
 * Declares one component method that performs injection into a given OldMenuCategoryFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menucategorypage;

public interface OldMenuCategoryFragment_GeneratedInjector {
  void injectOldMenuCategoryFragment(OldMenuCategoryFragment oldMenuCategoryFragment);
}
