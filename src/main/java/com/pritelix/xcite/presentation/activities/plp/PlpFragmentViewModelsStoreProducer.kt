/*
 * Returns the owner's ViewModelStore; reading owner.value resolves the lazy owner if it is not
 * resolved yet.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PlpFragmentViewModelsStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
