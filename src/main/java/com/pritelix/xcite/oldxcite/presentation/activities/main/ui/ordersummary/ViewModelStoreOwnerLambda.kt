/*
 * Forwards each invoke to the given owner producer with no caching, so calls return different
 * owners whenever the producer does.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelStoreOwnerLambda(ownerProducer: Function0<ViewModelStoreOwner>)
    : Function0<ViewModelStoreOwner> {

    private final val ownerProducer: Function0<ViewModelStoreOwner>

    public override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }

    init {
        this.ownerProducer = ownerProducer
    }
}
