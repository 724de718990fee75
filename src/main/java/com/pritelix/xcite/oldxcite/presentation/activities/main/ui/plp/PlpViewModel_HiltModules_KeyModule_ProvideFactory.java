/*
 * Supplies the PlpViewModel key string as a Factory. get and provide both return
 * KeyModule.provide, with a null check that throws on null. create returns one shared instance,
 * which the holder class builds lazily on first use.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
