/*
 * Wraps an owner producer in a lambda typed as the base ViewModelStoreOwner, calling the producer
 * again on each invocation.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

fun <T : ViewModelStoreOwner> Fragment.getOwnerProducerA(
    ownerProducer: () -> T
): () -> ViewModelStoreOwner =
    { ownerProducer() }
