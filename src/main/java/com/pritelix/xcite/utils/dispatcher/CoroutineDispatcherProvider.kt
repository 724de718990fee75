/*
 * Supplies Dispatchers.IO as io, and the @Inject constructor lets the injector build it without
 * arguments.
 */
package com.pritelix.xcite.utils.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class CoroutineDispatcherProvider @Inject constructor() : DispatcherProvider {
    override val io: CoroutineDispatcher = Dispatchers.IO
}
