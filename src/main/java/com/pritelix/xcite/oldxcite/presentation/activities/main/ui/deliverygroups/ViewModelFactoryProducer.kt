/*
 * Supplies the ViewModelProvider.Factory for a ViewModel lookup: the owner's default factory when
 * the owner provides one, otherwise the fragment's own default factory.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment:Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy is resolved here, on invoke, so the owner is obtained only when a factory is
        // actually requested.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
