/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the module's key after a non-null check. create() always returns one shared, stateless
 * instance.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of passing a null key on to the set.
    return Preconditions.checkNotNullFromProvides(AccountMenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder builds the single instance only when create() first reads it. It relies on JVM
   * class initialization, which runs once.
   */
  private static final class InstanceHolder {
    private static final AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
