/*
 * Registers AddressDetailsViewModel with Hilt through two modules. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings. Both strings must stay identical for the key to match the
 * binding.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressDetailsViewModel_HiltModules {
  private AddressDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; Dagger uses the AddressDetailsViewModel binding itself as the map value under
     * this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel")
    public abstract ViewModel binds(AddressDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel";
    }
  }
}
