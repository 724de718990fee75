/*
 * Coroutine exception handler that turns uncaught coroutine failures into an error message on the
 * order summary view model.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Pass CoroutineExceptionHandler.Key so the coroutine machinery finds this element as the
 * context's handler.
 */
class SpecialExceptionHandler(key: CoroutineExceptionHandler.Key,
                              private val model: OrderSummaryViewModel
                              ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every exception, UnknownHostException or not, is reported to the model.
        model.onError("Exception handled: ${exception.localizedMessage}")
    }
}
