/*
 * Registers the old dashboard view model with Hilt. KeyModule adds the view model's fully
 * qualified class name to a set of string keys. BindsModule binds the view model into a ViewModel
 * map under that same string.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OldDashboardViewModel_HiltModules {
  private OldDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly, or the key in the set will not find
      // the map entry.
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger fills the map entry from its existing binding for the view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel")
    public abstract ViewModel binds(OldDashboardViewModel vm);
  }
}
