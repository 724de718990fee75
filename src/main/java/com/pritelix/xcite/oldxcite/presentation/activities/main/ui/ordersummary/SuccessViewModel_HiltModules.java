/*
 * Registers SuccessViewModel with Hilt's view model bindings. BindsModule places it in the
 * ViewModel map under its fully qualified class name, and KeyModule contributes the same name to
 * the key set.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuccessViewModel_HiltModules {
  /**
   * Private so nobody instantiates the outer holder class.
   */
  private SuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract method by supplying the view model as a ViewModel under the
     * string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.SuccessViewModel")
    public abstract ViewModel binds(SuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string used in the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.SuccessViewModel";
    }
  }
}
