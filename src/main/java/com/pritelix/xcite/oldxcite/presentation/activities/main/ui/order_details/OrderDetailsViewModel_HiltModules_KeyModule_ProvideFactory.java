/*
 * Supplies the key string from OrderDetailsViewModel_HiltModules.KeyModule as a Dagger Factory.
 * create() returns one shared instance from a nested holder class that loads lazily. Both get()
 * and provide() go through KeyModule.provide(), and Preconditions rejects a null result.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
