/*
 * Records a chosen soft-reserve slot on the fragment, then asks the summary view model to reserve
 * it using the fragment's store, language, country and delivery team.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import com.pritelix.xcite.data.cart.SoftReserveSlot

internal class SoftReserveSlotHandler(private val fragment: OrderSummaryFragment) : Function1<SoftReserveSlot, Unit> {
    override fun invoke(softReserveSlot: SoftReserveSlot) {
        // Stored before the request is made.
        fragment.softReserveSlotData = softReserveSlot
        // Logged-in users send a null anonymous id, and guests send appState.anonymousId.
        // requireContext throws if the fragment is detached.
        fragment.summaryViewModel.softReserveSlot(
            context = fragment.requireContext(),
            store = fragment.appState.savedStore,
            language = fragment.appState.savedLanguage,
            langCountry = fragment.appState.langCountry,
            deliveryTeam = fragment.deliveryTeam,
            anonymousId = if (fragment.appState.isLoggedIn) null else fragment.appState.anonymousId,
            softReserveSlot = softReserveSlot
        )
    }
}
