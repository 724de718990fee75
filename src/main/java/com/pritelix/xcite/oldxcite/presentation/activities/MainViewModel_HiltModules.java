/*
 * Registers MainViewModel for ViewModel lookup. BindsModule puts it into a map of ViewModel
 * entries keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings. The two literals must stay identical.
 */
package com.pritelix.xcite.oldxcite.presentation.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.MainViewModel";
    }
  }
}
