/*
 * Supplies application-wide singletons: the XciteApp instance, one preferences DataStore, a
 * DataStoreRepository built on it with Gson, and a LocalizationManager built on that repository.
 * All three therefore share the same stored preferences.
 */
package com.pritelix.xcite.oldxcite.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.utils.localization.LocalizationManager
import com.pritelix.xcite.oldxcite.utils.localization.LocalizationManagerImpl
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    @Singleton
    fun provideApplication(@ApplicationContext app: Context) = app as XciteApp

    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("SafatHomePreferences") }

    @Provides
    @Singleton
    fun provideDataStoreRepository(
        gson: Gson,
        dataStore: DataStore<Preferences>
    ) = DataStoreRepository(gson, dataStore)

    @Provides
    @Singleton
    fun provideLocalizationManager(dataStoreRepository: DataStoreRepository): LocalizationManager =
        LocalizationManagerImpl(dataStoreRepository)

    @Provides
    @Singleton
    fun provideLocalizer(@ApplicationContext app: Context) = (app as XciteApp) as Localizer
}
