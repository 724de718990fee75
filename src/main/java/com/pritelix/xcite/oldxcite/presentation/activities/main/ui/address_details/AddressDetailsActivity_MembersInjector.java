/*
 * Fills an AddressDetailsActivity's injected fields from three Dagger providers. The constructor
 * and create only store the providers. injectMembers calls get() on each provider once per
 * injection. It sets the data store and user session repositories through BaseActivity's static
 * injectors and sets the localizer directly on the activity.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details;

import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDetailsActivity_MembersInjector implements MembersInjector<AddressDetailsActivity> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public AddressDetailsActivity_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  /**
   * No provider is queried here, so dependencies are resolved only when injectMembers runs.
   */
  public static MembersInjector<AddressDetailsActivity> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new AddressDetailsActivity_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider, localizerProvider);
  }

  @Override
  public void injectMembers(AddressDetailsActivity instance) {
    // The two repository fields are set through BaseActivity's injectors rather than in this
    // class.
    BaseActivity_MembersInjector.injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectLocalizer(instance, localizerProvider.get());
  }

  /**
   * Public and static like the BaseActivity injectors, so a caller can set the field on an
   * existing instance without this injector; the field must be visible from this package.
   */
  public static void injectLocalizer(AddressDetailsActivity instance, Localizer localizer) {
    instance.localizer = localizer;
  }
}
