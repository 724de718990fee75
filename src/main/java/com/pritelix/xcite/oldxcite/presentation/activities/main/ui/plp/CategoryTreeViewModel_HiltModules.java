/*
 * Registers CategoryTreeViewModel through two Dagger multibindings. BindsModule puts the view
 * model into a map of ViewModel values keyed by its fully qualified class name, and KeyModule adds
 * the same name to a set of strings. The two literals must match exactly, or a lookup by key would
 * miss the binding.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryTreeViewModel_HiltModules {
  private CategoryTreeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.CategoryTreeViewModel")
    public abstract ViewModel binds(CategoryTreeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.CategoryTreeViewModel";
    }
  }
}
