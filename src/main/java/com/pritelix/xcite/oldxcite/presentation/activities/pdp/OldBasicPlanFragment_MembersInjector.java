/*
 * Supplies OldBasicPlanFragment's DataStoreRepository. The class holds one provider, and
 * injectMembers() takes a value from it and passes it to the static setter, which writes the
 * fragment's field directly.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp;

import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldBasicPlanFragment_MembersInjector implements MembersInjector<OldBasicPlanFragment> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public OldBasicPlanFragment_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<OldBasicPlanFragment> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new OldBasicPlanFragment_MembersInjector(dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(OldBasicPlanFragment instance) {
    // get() runs on every call, so injecting the same fragment again overwrites the field.
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  public static void injectDataStoreRepository(OldBasicPlanFragment instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }
}
