/*
 * Registers ProductDetailsViewModel with Dagger under its fully qualified class name. BindsModule
 * puts the view model into a ViewModel map under that string key, and KeyModule adds the same
 * string to a set of strings.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailsViewModel_HiltModules {
  private ProductDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.pritelix.xcite.oldxcite.presentation.activities.pdp.ProductDetailsViewModel"
    )
    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the @StringKey on binds(), so the set entry matches the map key.
      return "com.pritelix.xcite.oldxcite.presentation.activities.pdp.ProductDetailsViewModel";
    }
  }
}
