/*
 * Builds the NavDirections that navigate from one PDP screen to another PDP screen, using the
 * action id for that move.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class PdpFragmentDirections private constructor() {
  private data class ActionPdpFragmentToPdpFragment(
    val slug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_pdpFragment_to_pdpFragment

    /**
     * A new Bundle is built on each access, and it stores the slug under "slug", the same key that
     * PdpFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  companion object {
    fun actionPdpFragmentToPdpFragment(slug: String = ""): NavDirections =
        ActionPdpFragmentToPdpFragment(slug)
  }
}
