/*
 * Wraps another ViewModelStoreOwner producer and forwards each call to it, returning that
 * producer's result unchanged.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
