/*
 * Serves SuccessViewModel's key string as a Factory<String> through one lazily created shared
 * instance. get and provide both read it from KeyModule.provide.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance from the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(SuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
