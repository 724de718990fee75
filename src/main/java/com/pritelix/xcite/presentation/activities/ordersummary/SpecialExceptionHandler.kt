package com.pritelix.xcite.presentation.activities.ordersummary

import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SpecialExceptionHandler(key: CoroutineExceptionHandler.Key,
                              private val model: OrderSummaryViewModel
                              ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only UnknownHostException is reported to the model; any other exception passed here
        // produces no call at all.
        if (exception is UnknownHostException) {
            model.onError("Exception handled: ${exception.localizedMessage}")
        }
    }
}
