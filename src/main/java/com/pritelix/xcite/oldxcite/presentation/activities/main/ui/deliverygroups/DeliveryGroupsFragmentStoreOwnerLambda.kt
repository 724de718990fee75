/*
 * Adapts a producer typed as returning Any? into a ViewModelStoreOwner supplier that calls the
 * producer again on each invoke.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class DeliveryGroupsFragmentStoreOwnerLambda(producer: () -> Any?) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any? = producer
    override operator fun invoke(): ViewModelStoreOwner {
        // This cast throws if the producer yields null or anything that is not an owner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
