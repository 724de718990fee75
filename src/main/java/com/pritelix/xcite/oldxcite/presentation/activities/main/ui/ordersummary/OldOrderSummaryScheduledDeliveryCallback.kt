/*
 * Applies a chosen scheduled delivery through the fragment's delivery view model: it first updates
 * the LMD option from the current group and item, then stores the delivery table choice, then
 * refreshes the delivery options.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import com.pritelix.xcite.oldxcite.domain.entities.checkout.ScheduledDelivery

internal class OldOrderSummaryScheduledDeliveryCallback(
    internal val fragment: OldOrderSummaryFragment) : (ScheduledDelivery) -> Unit {
    override fun invoke(data: ScheduledDelivery) {
        this.fragment.deliveryViewModel.updateLmdDeliveryOption(
            this.fragment.deliveryViewModel.deliveryGroupId,
            this.fragment.deliveryViewModel.deliveryItemSelected
        )
        this.fragment.deliveryViewModel.updateDeliveryTableOption(data)
        this.fragment.deliveryViewModel.updateDeliveryOptions()
    }
}
