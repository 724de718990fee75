/*
 * Registers AboutPageMenuViewModel for ViewModel lookup. BindsModule binds the view model into a
 * map of ViewModel entries keyed by its fully qualified class name. KeyModule contributes that
 * same name to a set of strings. Both literals must change together.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutPageMenuViewModel_HiltModules {
  private AboutPageMenuViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel")
    public abstract ViewModel binds(AboutPageMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the set; duplicates across modules would collapse, since sets hold
     * each value once.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel";
    }
  }
}
