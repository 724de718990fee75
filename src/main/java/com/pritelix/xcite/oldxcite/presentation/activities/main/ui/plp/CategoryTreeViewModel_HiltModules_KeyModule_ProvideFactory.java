/*
 * Supplies the CategoryTreeViewModel key string as a Factory. get and the static provide both
 * return KeyModule.provide, checked so that a null return throws instead of entering the set.
 * create hands out one shared instance, which the holder class builds on first access.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryTreeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryTreeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryTreeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryTreeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryTreeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
