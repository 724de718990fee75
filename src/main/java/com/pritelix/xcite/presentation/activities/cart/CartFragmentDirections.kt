/*
 * Builds the navigation actions that lead away from the cart screen, each one bundling a fixed
 * action id with its string arguments. Each private data class pairs one action id with the
 * argument keys it writes. Callers can only reach them through the companion functions, which hand
 * them back typed as plain NavDirections. Every argument defaults to an empty string when the
 * caller leaves it out.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

/**
 * The private constructor means no instance is ever created, so the class only serves as a
 * namespace for the companion factories.
 */
class CartFragmentDirections private constructor() {
  private data class ActionCartFragmentToHomeFragment(
    val editorialSlug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_homeFragment

    /**
     * The getter runs on every read, so each access returns a new Bundle, and changing one
     * returned Bundle does not affect the next. The key string is what the receiving side must
     * read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("editorial_slug", this.editorialSlug)
      return result
    }
  }

  private data class ActionCartFragmentToPdpFragment(
    val slug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_pdpFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("slug", this.slug)
      return result
    }
  }

  private data class ActionNavigationCartToPlpFragment(
    val plpSlug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_cart_to_plpFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("plp_slug", this.plpSlug)
      return result
    }
  }

  private data class ActionNavigationCartToOrderSummaryFragment(
    val checkoutComCardToken: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_cart_to_orderSummaryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("checkout_com_card_token", this.checkoutComCardToken)
      return result
    }
  }

  private data class ActionNavigationCartToWebFragment(
    val url: String = "",
    val bottomNavVis: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_cart_to_webFragment

    /**
     * Both values go into one Bundle under separate keys, so the receiver gets the url and
     * bottomNavVis together.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("bottomNavVis", this.bottomNavVis)
      return result
    }
  }

  companion object {
    /**
     * The declared return type hides the private class, so callers only see actionId and
     * arguments.
     */
    fun actionCartFragmentToHomeFragment(editorialSlug: String = ""): NavDirections =
        ActionCartFragmentToHomeFragment(editorialSlug)

    fun actionCartFragmentToPdpFragment(slug: String = ""): NavDirections =
        ActionCartFragmentToPdpFragment(slug)

    fun actionNavigationCartToPlpFragment(plpSlug: String = ""): NavDirections =
        ActionNavigationCartToPlpFragment(plpSlug)

    fun
        actionNavigationCartToOrderSummaryFragment(checkoutComCardToken: String? = ""): NavDirections =
        ActionNavigationCartToOrderSummaryFragment(checkoutComCardToken)

    fun actionNavigationCartToWebFragment(url: String = "", bottomNavVis: String = ""):
        NavDirections = ActionNavigationCartToWebFragment(url, bottomNavVis)
  }
}
