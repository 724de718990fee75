/*
 * Registers OrderTrackingViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the instance into a String-keyed ViewModel map, and KeyModule adds the
 * same name to a String set.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderTrackingViewModel_HiltModules {
  private OrderTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel")
    public abstract ViewModel binds(OrderTrackingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel";
    }
  }
}
