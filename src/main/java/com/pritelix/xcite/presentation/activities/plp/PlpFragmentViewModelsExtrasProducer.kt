/*
 * Supplies the CreationExtras for the fragment's view models: the caller's producer wins when it
 * returns non-null, otherwise the owner's default extras, otherwise an empty set.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PlpFragmentViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    if (extras != null) {
      return extras
    }
    // The lazy owner is read only when no extras were supplied.
    val resolvedOwner = owner.value
    return if (resolvedOwner is HasDefaultViewModelProviderFactory) {
      resolvedOwner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
