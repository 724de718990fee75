/*
 * Supplies the AboutPageMenuViewModel key string as a Factory, sharing one stateless instance
 * across all callers.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutPageMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutPageMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws if that returns null, so consumers never receive a
    // null key.
    return Preconditions.checkNotNullFromProvides(AboutPageMenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on the first create call, when the JVM initialises this nested
   * class.
   */
  private static final class InstanceHolder {
    private static final AboutPageMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutPageMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
