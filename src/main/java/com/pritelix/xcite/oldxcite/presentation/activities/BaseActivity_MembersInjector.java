/*
 * Fills the dataStoreRepository and userSessionRepository fields of a BaseActivity from two
 * providers. The constructor or create keeps the providers. injectMembers then pulls one value
 * from each, data store first. It hands each value to a static setter that writes the field
 * directly.
 */
package com.pritelix.xcite.oldxcite.presentation.activities;

import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public BaseActivity_MembersInjector(Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new BaseActivity_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is asked at injection time, so how it scopes its value decides whether several
    // activities share one repository.
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  public static void injectDataStoreRepository(BaseActivity instance,
      DataStoreRepository dataStoreRepository) {
    // Static so a caller holding a repository can set the field without a provider. It writes
    // whatever it is given, null included, with no check.
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectUserSessionRepository(BaseActivity instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
