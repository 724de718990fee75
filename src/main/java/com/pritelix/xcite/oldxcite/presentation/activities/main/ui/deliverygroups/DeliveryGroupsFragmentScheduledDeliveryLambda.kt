/*
 * Turns a delivery-group fragment into a one-argument callback that applies a chosen scheduled
 * delivery through the fragment's view model.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import com.pritelix.xcite.oldxcite.domain.entities.checkout.ScheduledDelivery
import kotlin.jvm.internal.Lambda

class DeliveryGroupsFragmentScheduledDeliveryLambda(fragment: DeliveryGroupsFragment) :
    Lambda<Unit>(1), (ScheduledDelivery) -> Unit {
    private val fragment: DeliveryGroupsFragment = fragment
    override operator fun invoke(data: ScheduledDelivery) {
        // The steps run in this sequence: re-apply the LMD option for the stored group id and
        // selected item, record the schedule, then refresh the options.
        fragment.viewModel.updateLmdDeliveryOption(
            fragment.viewModel.deliveryGroupId,
            fragment.viewModel.deliveryItemSelected
        )
        fragment.viewModel.updateDeliveryTableOption(data)
        fragment.viewModel.updateDeliveryOptions()
    }
}
