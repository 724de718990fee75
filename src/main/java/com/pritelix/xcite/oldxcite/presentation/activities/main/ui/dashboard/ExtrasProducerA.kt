/*
 * Builds a lambda that supplies ViewModel creation extras, trying the caller's producer first,
 * then the owner's default extras, then empty extras.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The owner Lazy is read only when the lambda runs and no extrasProducer was given.
 */
fun Fragment.getExtrasProducerA(
    extrasProducer: (() -> CreationExtras)? = null,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras =
    {
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
