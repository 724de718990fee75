/*
 * Dagger factory that returns the AddressBookViewModel key string from KeyModule.provide, with a
 * null check through Preconditions. It is stateless, so every create() call returns the one
 * instance created in InstanceHolder on first use.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressBookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
