/*
 * Picks the ViewModelProvider.Factory for a ViewModel request, reading the owner Lazy on each
 * call.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider15(
  private val fragment: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

  override operator fun invoke(): ViewModelProvider.Factory {
    val owner = this@ViewModelFactoryProvider15.owner.value
    // An owner that has a default factory supplies it; any other owner falls back to the
    // fragment's own default factory.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
