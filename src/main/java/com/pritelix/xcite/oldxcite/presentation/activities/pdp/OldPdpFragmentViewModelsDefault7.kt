package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStoreOwner] for the fragment's `viewModels` delegate. */
class OldPdpFragmentViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Invokes the producer each time and keeps no result between calls.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
