/*
 * Registers HomeViewModel through two Dagger modules. BindsModule adds it to a String-keyed map of
 * ViewModel bindings, and KeyModule adds the same fully qualified name to a set of strings. Both
 * literals must match the class's real name, so a rename or package move must update both.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds makes this map entry reuse the existing HomeViewModel binding instead of adding
     * another way to construct it.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel";
    }
  }
}
