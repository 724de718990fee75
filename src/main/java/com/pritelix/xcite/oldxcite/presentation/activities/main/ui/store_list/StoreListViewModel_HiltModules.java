/*
 * Registers StoreListViewModel under its fully qualified class name. BindsModule adds the view
 * model to a map of ViewModel bindings keyed by that string, and KeyModule adds the same string to
 * a set of strings.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreListViewModel_HiltModules {
  private StoreListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule provides, so both must be changed together if
     * the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel")
    public abstract ViewModel binds(StoreListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel";
    }
  }
}
