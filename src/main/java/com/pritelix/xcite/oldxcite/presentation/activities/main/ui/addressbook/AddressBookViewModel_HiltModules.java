/*
 * Registers AddressBookViewModel with Hilt through two modules. BindsModule adds the view model to
 * a map of ViewModel bindings keyed by its fully qualified class name. KeyModule contributes that
 * same name to a set of strings. Renaming or moving the class requires changing both strings
 * together.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressBookViewModel_HiltModules {
  private AddressBookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; the AddressBookViewModel binding itself becomes the map value under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel")
    public abstract ViewModel binds(AddressBookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel";
    }
  }
}
