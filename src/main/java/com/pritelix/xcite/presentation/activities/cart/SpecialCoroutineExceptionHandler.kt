/*
 * Sends uncaught exceptions from any coroutine whose context holds this element to the cart view
 * model's onError as a message built from the exception's localized text. Registering under
 * CoroutineExceptionHandler.Key is what lets coroutines find it as their handler.
 */
package com.pritelix.xcite.presentation.activities.cart

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SpecialCoroutineExceptionHandler constructor(
    private val model: CartViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every exception, UnknownHostException or not, reaches onError.
        model.onError("Exception handled: ${exception.localizedMessage}")
    }
}
