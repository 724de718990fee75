package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStore] for the fragment's `viewModels` delegate. */
class OldPdpFragmentViewModelsDefault8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading the lazy delegate resolves the owner once, then reuses that instance.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
