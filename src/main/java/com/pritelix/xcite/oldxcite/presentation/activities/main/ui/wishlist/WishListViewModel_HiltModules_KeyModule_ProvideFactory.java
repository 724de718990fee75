/*
 * Exposes the WishListViewModel key string from KeyModule as a Factory. create() always hands back
 * one shared instance, and provide() fails if KeyModule returns null.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WishListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WishListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WishListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final WishListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WishListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
