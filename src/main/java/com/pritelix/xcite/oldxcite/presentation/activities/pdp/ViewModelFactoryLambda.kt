/*
 * Chooses the ViewModel factory for a lazily resolved store owner. It uses the owner's own default
 * factory when the owner provides one, and otherwise the fragment's default factory.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call. An owner that does not
        // implement HasDefaultViewModelProviderFactory falls back to the fragment's factory.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
