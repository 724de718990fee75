/*
 * Sets the three injected fields of an OldCartFragment from Dagger providers. A component builds
 * this injector through create or the constructor, then calls injectMembers for each fragment
 * instance. That method asks each provider for a value in a fixed order and hands it to a static
 * setter. The static setters can also be called on their own with values that are already
 * resolved.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart;

import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldCartFragment_MembersInjector implements MembersInjector<OldCartFragment> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public OldCartFragment_MembersInjector(Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Localizer> localizerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static MembersInjector<OldCartFragment> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Localizer> localizerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new OldCartFragment_MembersInjector(dataStoreRepositoryProvider, localizerProvider, userSessionRepositoryProvider);
  }

  /**
   * Each provider's get runs again on every injection. Whether two fragments share one repository
   * therefore depends on how that binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(OldCartFragment instance) {
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectLocalizer(instance, localizerProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  public static void injectDataStoreRepository(OldCartFragment instance,
      DataStoreRepository dataStoreRepository) {
    // The field is written directly, so it cannot be private in OldCartFragment. It is assigned
    // after the fragment is constructed, not inside its constructor.
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectLocalizer(OldCartFragment instance, Localizer localizer) {
    instance.localizer = localizer;
  }

  public static void injectUserSessionRepository(OldCartFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
