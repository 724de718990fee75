/*
 * Declares the single hook that injects dependencies into a PlpOldxciteFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp;

public interface PlpOldxciteFragment_GeneratedInjector {
  void injectPlpOldxciteFragment(PlpOldxciteFragment plpOldxciteFragment);
}
