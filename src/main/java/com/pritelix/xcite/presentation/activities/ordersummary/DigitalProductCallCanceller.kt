package com.pritelix.xcite.presentation.activities.ordersummary

import kotlinx.coroutines.cancelAndJoin

/**
 * Cancels the digital product call job, if one was started, and suspends until it completes.
 **/
internal class DigitalProductCallCanceller(private val fragment: OrderSummaryFragment) {
    suspend fun cancelDigitalProductCall() {
        // With no job started, the safe call skips cancelAndJoin and returns without suspending.
        fragment.digital_product_call_started?.cancelAndJoin()
    }
}
