/*
 * Binds CoroutineDispatcherProvider to DispatcherProvider, so injecting the interface yields that
 * class, which Dagger must be able to construct.
 */
package com.pritelix.xcite.oldxcite.di

import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider
import dagger.Binds
import dagger.Module

@Module
interface CoroutineDispatcherModule {

    @Binds
    fun bindDispatcher(dispatcherProvider: CoroutineDispatcherProvider): DispatcherProvider
}
