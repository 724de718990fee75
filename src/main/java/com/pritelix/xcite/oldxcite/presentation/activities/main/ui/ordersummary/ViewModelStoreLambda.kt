/*
 * Returns the ViewModelStore of the owner held in the Lazy; the owner is resolved on the first
 * call, and the store is read from it again on every call with nothing cached here.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreLambda(ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    private final var ownerDelegate: Lazy<ViewModelStoreOwner>

    private final fun provide(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }

    public override fun invoke(): ViewModelStore {
        return provide()
    }

    init {
        this.ownerDelegate = ownerDelegate
    }
}
