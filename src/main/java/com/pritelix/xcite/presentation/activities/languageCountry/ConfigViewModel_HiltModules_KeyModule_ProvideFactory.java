/*
 * Supplies the ConfigViewModel key string to Dagger through one shared factory instance. create
 * returns the lazily held singleton, and both get and provide return KeyModule.provide's value
 * after a non-null check.
 */
package com.pritelix.xcite.presentation.activities.languageCountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returned null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(ConfigViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
