/*
 * Calls the wrapped producer anew on each invoke, so no owner is cached here.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.lifecycle.ViewModelStoreOwner

class PlpFragmentViewModelsOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
