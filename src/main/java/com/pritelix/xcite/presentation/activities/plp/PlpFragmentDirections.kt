/*
 * Builds the action that navigates from plpFragment to pdpFragment, carrying one string argument
 * under the key "slug".
 */
package com.pritelix.xcite.presentation.activities.plp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class PlpFragmentDirections private constructor() {
  private data class ActionPlpFragmentToPdpFragment(
    val slug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_plpFragment_to_pdpFragment

    /**
     * Rebuilt on every read, and an empty slug (the default) is still put, so the "slug" key is
     * always present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  companion object {
    fun actionPlpFragmentToPdpFragment(slug: String = ""): NavDirections =
        ActionPlpFragmentToPdpFragment(slug)
  }
}
