/*
 * Declares one component method that performs injection into a given WebActivity.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.web;

public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
