/*
 * Passes every invocation through to the owner producer, returning its ViewModelStoreOwner without
 * change.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider2(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

  override operator fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke()
  }
}
