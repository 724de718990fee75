/*
 * Exposes the StoreListViewModel key string from KeyModule as a Factory. Every create() call
 * returns one shared instance, and provide() fails if KeyModule returns null.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
