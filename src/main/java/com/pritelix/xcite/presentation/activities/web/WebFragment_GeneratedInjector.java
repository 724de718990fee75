package com.pritelix.xcite.presentation.activities.web;

/**
 * Lets a component fill WebFragment's injected members once the instance exists.
 */
public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
