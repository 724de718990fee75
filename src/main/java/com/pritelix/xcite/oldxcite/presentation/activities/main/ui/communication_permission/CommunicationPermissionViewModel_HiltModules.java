/*
 * Registers the communication-permission view model with Hilt through two Dagger modules.
 * KeyModule adds the view model's fully qualified class name to a set of strings. BindsModule puts
 * the view model into a map of ViewModel under that same string.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommunicationPermissionViewModel_HiltModules {
  private CommunicationPermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the key in the
      // set will not find the map entry.
      return "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel")
    public abstract ViewModel binds(CommunicationPermissionViewModel vm);
  }
}
