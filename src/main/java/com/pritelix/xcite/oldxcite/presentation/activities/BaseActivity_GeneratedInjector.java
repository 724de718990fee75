/*
 * Declares the single method through which a BaseActivity receives its field dependencies.
 */
package com.pritelix.xcite.oldxcite.presentation.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
