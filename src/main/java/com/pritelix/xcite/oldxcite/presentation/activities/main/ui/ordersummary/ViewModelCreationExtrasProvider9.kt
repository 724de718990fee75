/*
 * Builds CreationExtras for a ViewModel request, preferring the given producer, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider9(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

  override operator fun invoke(): CreationExtras {
    // Falls through to the owner only if extrasProducer is null or returns null, so the owner Lazy
    // stays unresolved otherwise.
    return extrasProducer?.invoke() ?: run {
      val owner = this@ViewModelCreationExtrasProvider9.owner.value
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
  }
}
