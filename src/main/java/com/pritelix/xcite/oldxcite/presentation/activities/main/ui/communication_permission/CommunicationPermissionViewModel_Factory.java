/*
 * Builds the communication-permission view model for Dagger. Its only dependency, a Context, is
 * taken from a provider each time get() is called.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationPermissionViewModel_Factory implements Factory<CommunicationPermissionViewModel> {
  private final Provider<Context> contextProvider;

  public CommunicationPermissionViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunicationPermissionViewModel get() {
    // Each call makes a new view model and nothing is cached here, so any reuse has to come from
    // the caller.
    return newInstance(contextProvider.get());
  }

  public static CommunicationPermissionViewModel_Factory create(
      Provider<Context> contextProvider) {
    return new CommunicationPermissionViewModel_Factory(contextProvider);
  }

  /**
   * Lets a caller build the view model from a Context it already has, without going through a
   * provider.
   */
  public static CommunicationPermissionViewModel newInstance(Context context) {
    return new CommunicationPermissionViewModel(context);
  }
}
