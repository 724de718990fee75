/*
 * Dagger factory for the view model's key string. Both get() and the static provide() return the
 * key module's literal after a non-null check, and one shared factory instance serves every
 * caller.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunicationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only when create() first touches it, so the single instance is
    // built lazily, with thread safety coming from class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the module returns a fixed
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(CommunicationPermissionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommunicationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
