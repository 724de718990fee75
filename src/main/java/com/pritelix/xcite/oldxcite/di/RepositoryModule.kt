/*
 * Binds DialogServiceImpl and NavigationServiceImpl to their service interfaces as singletons, so
 * every injection of either interface within the component shares one instance. Dagger must be
 * able to construct each implementation.
 */
package com.pritelix.xcite.oldxcite.di

import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.NavigationServiceImpl
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RepositoryModule {
    @Singleton
    @Binds
    abstract fun bindDialogServiceRepository(dialogServiceImpl: DialogServiceImpl): DialogService

    @Singleton
    @Binds
    abstract fun bindNavigationServiceRepository(navigationServiceImpl: NavigationServiceImpl): NavigationService
}
