/*
 * Dagger factory for the dashboard view model's key string. Both get() and the static provide()
 * return the key module's literal after a non-null check.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily by the holder class's static initialiser on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OldDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OldDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
