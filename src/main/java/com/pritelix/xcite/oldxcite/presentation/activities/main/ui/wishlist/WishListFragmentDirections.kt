/*
 * Builds the navigation action from the wishlist screen to the product detail destination. It
 * packs the slug under the same "slug" key that WishListFragmentArgs reads back.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class WishListFragmentDirections private constructor() {
  private data class ActionWishlistFragmentToNavigationPdp(
    val slug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_wishlistFragment_to_navigation_pdp

    /**
     * A new Bundle is built on every read, so callers that change the returned bundle do not
     * affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  companion object {
    fun actionWishlistFragmentToNavigationPdp(slug: String = ""): NavDirections =
        ActionWishlistFragmentToNavigationPdp(slug)
  }
}
