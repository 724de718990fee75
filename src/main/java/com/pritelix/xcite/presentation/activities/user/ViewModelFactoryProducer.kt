/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner: that owner's default factory
 * when it has one, otherwise the fragment's own default factory. The lazy owner is resolved on the
 * first invoke, not at construction.
 */
package com.pritelix.xcite.presentation.activities.user

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

@Suppress("unused")
public class ViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
