/*
 * Supplies a DataStoreRepository built from a Gson instance and a preferences DataStore. get pulls
 * both inputs from their providers and delegates to the static provideDataStoreRepository, which
 * asks AppModule for the object and rejects a null result.
 */
package com.pritelix.xcite.oldxcite.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.gson.Gson;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStoreRepositoryFactory implements Factory<DataStoreRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public AppModule_ProvideDataStoreRepositoryFactory(Provider<Gson> gsonProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.gsonProvider = gsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreRepository get() {
    // The factory keeps no instance of its own, so every get() obtains the inputs and calls the
    // module again.
    return provideDataStoreRepository(gsonProvider.get(), dataStoreProvider.get());
  }

  public static AppModule_ProvideDataStoreRepositoryFactory create(Provider<Gson> gsonProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppModule_ProvideDataStoreRepositoryFactory(gsonProvider, dataStoreProvider);
  }

  public static DataStoreRepository provideDataStoreRepository(Gson gson,
      DataStore<Preferences> dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStoreRepository(gson, dataStore));
  }
}
