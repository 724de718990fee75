/*
 * Supplies CreationExtras for a ViewModel lookup as a Function0. The caller's producer wins;
 * without one, the owner's default extras are used, and failing that CreationExtras.Empty.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

 class CreationExtrasLambda(extrasProducer: Function0<CreationExtras>?,
                                    ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    private final val extrasProducer: Function0<CreationExtras>?

    private final var ownerDelegate: Lazy<ViewModelStoreOwner>

    // Producer's extras first, then the owner's defaults, else empty extras
    private final fun provide(): CreationExtras {
        // extras is null only when no producer was given, since invoke returns a non-null
        // CreationExtras; the lazy owner is read only in that case.
        val extras: CreationExtras? = this.extrasProducer?.invoke()
        return if (extras != null) 
            extras 
        else 
            if (this.ownerDelegate.value is HasDefaultViewModelProviderFactory) 
                (this.ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras 
            else 
                CreationExtras.Empty
        
    }

    public override fun invoke(): CreationExtras {
        return provide()
    }

    init {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }
}
