/*
 * Holds two Dagger modules that both use ConfigViewModel's fully qualified class name as their
 * key. One module uses it for the bound instance, the other for an entry in a set of keys.
 */
package com.pritelix.xcite.presentation.activities.languageCountry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that bind ConfigViewModel into the ViewModel map and its key into the key set.
 */
public final class ConfigViewModel_HiltModules {
  private ConfigViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.presentation.activities.languageCountry.ConfigViewModel")
    public abstract ViewModel binds(ConfigViewModel vm);

    private BindsModule() {}
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey on binds. Otherwise the entry in the key
      // set would not match the bound view model.
      return "com.pritelix.xcite.presentation.activities.languageCountry.ConfigViewModel";
    }

    private KeyModule() {}
  }
}
