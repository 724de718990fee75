/*
 * Returns the factory for view models, taken from the owner when it offers a default factory and
 * from the fragment otherwise.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelProvider.Factory] for the fragment's `viewModels` delegate. */
class OldPdpFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Example: an owner that is only a ViewModelStoreOwner fails this check, so the fragment's
        // factory is used.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
