/*
 * Interface with one method that takes a SplashActivity so its dependencies can be injected.
 */
package com.pritelix.xcite.presentation.activities.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
