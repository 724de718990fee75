/*
 * Supplies CreationExtras for a ViewModel lookup by trying three sources in order: the explicit
 * extrasProducer, then the default extras of the lazily resolved owner when it offers a default
 * factory, and finally CreationExtras.Empty.
 */
package com.pritelix.xcite.presentation.activities.user

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

@Suppress("unused")
public class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is only resolved when no explicit extrasProducer was given.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
