/*
 * Supplies KeyModule's class-name key to Dagger as a Factory of String, and rejects a null result
 * through checkNotNullFromProvides.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmsPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CmsPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmsPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create is first called. It
   * relies on lazy class initialization rather than locking.
   */
  private static final class InstanceHolder {
    private static final CmsPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmsPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
