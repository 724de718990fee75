/*
 * Registers WishListViewModel under its fully qualified class name. BindsModule adds the view
 * model to a string-keyed map of ViewModel bindings, and KeyModule contributes the same name to a
 * string set.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WishListViewModel_HiltModules {
  private WishListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to stay equal to the string KeyModule provides, or the map entry and the set
     * entry will name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel")
    public abstract ViewModel binds(WishListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel";
    }
  }
}
