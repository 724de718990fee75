/*
 * Creates CmsPageViewModel instances for Dagger from a CMS page use case provider and a dialog
 * service provider. The providers are stored unresolved and are read only when get runs, which
 * forwards both values to newInstance.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms;

import com.pritelix.xcite.oldxcite.domain.usecase.cms.CmsPageUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsPageViewModel_Factory implements Factory<CmsPageViewModel> {
  private final Provider<CmsPageUseCase> cmsPageUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public CmsPageViewModel_Factory(Provider<CmsPageUseCase> cmsPageUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.cmsPageUseCaseProvider = cmsPageUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  /**
   * Returns a new view model on each call and resolves both providers again each time.
   */
  @Override
  public CmsPageViewModel get() {
    return newInstance(cmsPageUseCaseProvider.get(), dialogServiceProvider.get());
  }

  public static CmsPageViewModel_Factory create(Provider<CmsPageUseCase> cmsPageUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new CmsPageViewModel_Factory(cmsPageUseCaseProvider, dialogServiceProvider);
  }

  /**
   * Passes both values straight to the constructor without checking them.
   */
  public static CmsPageViewModel newInstance(CmsPageUseCase cmsPageUseCase,
      DialogService dialogService) {
    return new CmsPageViewModel(cmsPageUseCase, dialogService);
  }
}
