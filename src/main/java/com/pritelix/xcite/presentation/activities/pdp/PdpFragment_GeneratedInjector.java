/*
 * Interface with one method that takes a PdpFragment so its dependencies can be injected.
 */
package com.pritelix.xcite.presentation.activities.pdp;

public interface PdpFragment_GeneratedInjector {
  void injectPdpFragment(PdpFragment pdpFragment);
}
