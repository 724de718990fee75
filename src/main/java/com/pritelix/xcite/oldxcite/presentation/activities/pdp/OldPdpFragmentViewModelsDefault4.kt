/*
 * Resolves creation extras with a three-step fallback: an explicit producer wins, otherwise the
 * owner's default extras, otherwise CreationExtras.Empty.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the [CreationExtras] for the fragment's `viewModels` delegate. */
class OldPdpFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Example: with a null producer and an owner that does not implement
     * HasDefaultViewModelProviderFactory, the result is CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
}
