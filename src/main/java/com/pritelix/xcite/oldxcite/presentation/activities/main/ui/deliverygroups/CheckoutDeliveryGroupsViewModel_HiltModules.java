/*
 * Registers CheckoutDeliveryGroupsViewModel through two Dagger modules. BindsModule adds the view
 * model to a String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified
 * class name to a set of strings. The map key and the set entry are identical literals, so a
 * rename or package move must update both.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutDeliveryGroupsViewModel_HiltModules {
  private CheckoutDeliveryGroupsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds makes this map entry an alias for the existing CheckoutDeliveryGroupsViewModel binding
     * instead of a second way to construct it.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.CheckoutDeliveryGroupsViewModel")
    public abstract ViewModel binds(CheckoutDeliveryGroupsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.CheckoutDeliveryGroupsViewModel";
    }
  }
}
