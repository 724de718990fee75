/*
 * Declares one component method that performs injection into a given OldPdpFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp;

public interface OldPdpFragment_GeneratedInjector {
  void injectOldPdpFragment(OldPdpFragment oldPdpFragment);
}
