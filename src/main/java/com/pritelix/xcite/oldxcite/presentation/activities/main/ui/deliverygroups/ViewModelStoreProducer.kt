/*
 * Returns the ViewModelStore of the lazily resolved owner on each call, so ViewModels live in that
 * owner's store.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
