package com.pritelix.xcite.presentation.activities.cart

import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SpecialCoroutineExceptionHandler constructor(
    private val model: CartViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only UnknownHostException reaches onError; this handler drops every other exception
        // without reporting it.
        if (exception is UnknownHostException) {
            model.onError("Exception handled: ${exception.localizedMessage}")
        }
    }
}
