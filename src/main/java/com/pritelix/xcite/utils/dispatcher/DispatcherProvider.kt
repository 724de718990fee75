package com.pritelix.xcite.utils.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the repositories and data sources run their calls on. */
interface DispatcherProvider {
    val io: CoroutineDispatcher
}
