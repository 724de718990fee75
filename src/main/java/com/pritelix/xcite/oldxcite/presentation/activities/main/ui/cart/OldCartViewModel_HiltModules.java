/*
 * Registers OldCartViewModel with Hilt's view model lookup. BindsModule adds it to a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds the same name to
 * a set of keys.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OldCartViewModel_HiltModules {
  private OldCartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule returns, or the two entries would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel")
    public abstract ViewModel binds(OldCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel";
    }
  }
}
