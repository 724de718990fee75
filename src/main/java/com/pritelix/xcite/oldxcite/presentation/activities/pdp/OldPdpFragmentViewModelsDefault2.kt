package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStoreOwner] for the fragment's `viewModels` delegate. */
class OldPdpFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation, with no caching at this level.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
