/*
 * Exposes KeyModule's class-name string as a Dagger factory. Both get and the static provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result. The factory
 * has no state, so create always returns one shared instance from a holder class.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutDeliveryGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutDeliveryGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutDeliveryGroupsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only once, on the first access to this nested class, so the
   * instance is created the first time create runs.
   */
  private static final class InstanceHolder {
    private static final CheckoutDeliveryGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutDeliveryGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
