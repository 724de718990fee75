/*
 * Supplies the owner's ViewModelStore through a lambda, and the owner Lazy is not resolved until
 * that lambda is first called.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

fun Fragment.getStoreProducerB(
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore =
    { ownerDelegate.value.viewModelStore }
