package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStore] for the fragment's `viewModels` delegate. */
class OldPdpFragmentViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * The lazy delegate resolves the owner on first access and reuses it afterwards.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
