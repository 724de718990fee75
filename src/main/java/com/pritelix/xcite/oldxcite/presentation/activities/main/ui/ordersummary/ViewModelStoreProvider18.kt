/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that Lazy on first call if
 * needed.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider18(
  private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

  override operator fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
  }
}
