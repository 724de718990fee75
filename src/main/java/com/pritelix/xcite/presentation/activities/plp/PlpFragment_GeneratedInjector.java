/*
 * Interface with one method that takes a PlpFragment so its dependencies can be injected.
 */
package com.pritelix.xcite.presentation.activities.plp;

public interface PlpFragment_GeneratedInjector {
  void injectPlpFragment(PlpFragment plpFragment);
}
