/*
 * Declares the single method through which a BaseFragment receives its field dependencies.
 */
package com.pritelix.xcite.oldxcite.presentation.activities;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
