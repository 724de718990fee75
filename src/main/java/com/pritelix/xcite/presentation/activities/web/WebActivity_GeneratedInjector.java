package com.pritelix.xcite.presentation.activities.web;

/**
 * Lets a component fill WebActivity's injected members once the instance exists.
 */
public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
