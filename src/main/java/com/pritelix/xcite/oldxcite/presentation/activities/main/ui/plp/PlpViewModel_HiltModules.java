/*
 * Registers PlpViewModel through two Dagger multibindings. BindsModule maps its fully qualified
 * class name to the view model in a map of ViewModel values, and KeyModule adds that same name to
 * a string set. Both literals must stay identical for the key to resolve.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlpViewModel_HiltModules {
  private PlpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpViewModel")
    public abstract ViewModel binds(PlpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpViewModel";
    }
  }
}
