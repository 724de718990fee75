/*
 * Builds SettingsViewModel instances from four providers: the settings use case, dialog service,
 * newsletter use case and customer repository. The constructor and the static create both store
 * the providers. get reads each provider once per call and passes the values to newInstance, which
 * calls the SettingsViewModel constructor. Nothing is cached here, so each get yields a new view
 * model.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings;

import com.pritelix.xcite.oldxcite.domain.repository.customer.CustomerRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.newsletter.NewsletterUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.settings.SettingsUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<NewsletterUseCase> newsletterUseCaseProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<NewsletterUseCase> newsletterUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.newsletterUseCaseProvider = newsletterUseCaseProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order matches newInstance and the view model constructor. Since all four types
    // differ, a mismatch fails to compile rather than wiring the wrong value. A provider that
    // throws stops get before the view model is built.
    return newInstance(settingsUseCaseProvider.get(), dialogServiceProvider.get(), newsletterUseCaseProvider.get(), customerRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<NewsletterUseCase> newsletterUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SettingsViewModel_Factory(settingsUseCaseProvider, dialogServiceProvider, newsletterUseCaseProvider, customerRepositoryProvider);
  }

  /**
   * Usable without providers, for example to build the view model by hand from ready instances.
   */
  public static SettingsViewModel newInstance(SettingsUseCase settingsUseCase,
      DialogService dialogService, NewsletterUseCase newsletterUseCase,
      CustomerRepository customerRepository) {
    return new SettingsViewModel(settingsUseCase, dialogService, newsletterUseCase, customerRepository);
  }
}
