/*
 * Chooses the ViewModelProvider.Factory for the fragment's view models: the owner's default
 * factory when the owner offers one, otherwise the fragment's own default factory.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PlpFragmentViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val resolvedOwner = owner.value
    return if (resolvedOwner is HasDefaultViewModelProviderFactory) {
      resolvedOwner.defaultViewModelProviderFactory
    } else {
      // Taken when the owner has no default factory, so a factory is always returned.
      fragment.defaultViewModelProviderFactory
    }
  }
}
