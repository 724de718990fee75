/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup: the owner's default factory when it
 * has one, otherwise the fragment's own default factory. The lazy owner is resolved on the first
 * call, not at construction.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelFactoryLambda(fragment: Fragment,
                                    ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {

    private final val fragment: Fragment

    private final var ownerDelegate: Lazy<ViewModelStoreOwner>

    // Prefers the owner's default factory, falling back to the fragment's
    private final fun provide(): ViewModelProvider.Factory {
        // ownerDelegate yields a non-null owner, so the choice below rests only on the is-check.
        val owner: ViewModelStoreOwner? = this.ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) 
            owner.defaultViewModelProviderFactory 
        else 
            this.fragment.defaultViewModelProviderFactory
        
    }

    public override fun invoke(): ViewModelProvider.Factory {
        return provide()
    }
    init {
        this.fragment = fragment
        this.ownerDelegate = ownerDelegate
    }
}
