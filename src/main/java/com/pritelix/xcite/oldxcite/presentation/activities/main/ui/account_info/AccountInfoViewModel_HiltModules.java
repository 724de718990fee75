/*
 * Registers AccountInfoViewModel for Hilt's view model lookup in two parts. BindsModule puts the
 * instance into a ViewModel map under its fully qualified class name. KeyModule adds that same
 * string to a set of keys. The two strings must match exactly, or the key set and the map will
 * disagree about which view models exist.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountInfoViewModel_HiltModules {
  private AccountInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel")
    public abstract ViewModel binds(AccountInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel";
    }
  }
}
