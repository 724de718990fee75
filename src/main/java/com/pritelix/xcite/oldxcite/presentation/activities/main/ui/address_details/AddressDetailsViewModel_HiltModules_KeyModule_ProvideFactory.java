/*
 * Dagger factory that returns the key string from KeyModule.provide and rejects a null result
 * through Preconditions. It holds no state, so every create() call returns the one instance kept
 * in InstanceHolder.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when this holder class is first initialized, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
