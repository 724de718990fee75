/*
 * Creates NavDirections for the navigation actions that leave this dashboard. Actions without
 * arguments use ActionOnlyNavDirections, while actions carrying strings use private data classes
 * that put their fields into a Bundle. Callers reach all of them through the companion functions.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class OldDashboardFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their slug matches, since actionId is declared
   * in the body.
   */
  private data class ActionNavigationAccountMainToWishlistFragment(
    val slug: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_account_main_to_WishlistFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionNavigationUserToAboutPageMenuFragment(
    val pageId: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_user_to_AboutPageMenuFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pageId", this.pageId)
        return result
      }
  }

  /**
   * Both strings go into the Bundle even when left at their empty defaults, so the keys are always
   * present.
   */
  private data class ActionNavigationUserToWebFragment(
    val url: String = "",
    val bottomNavVis: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_user_to_webFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("bottomNavVis", this.bottomNavVis)
        return result
      }
  }

  companion object {
    fun actionNavigationUserToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_user_to_settings)

    fun actionNavigationUserToAddressBook(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_user_to_addressBook)

    /**
     * An omitted slug reaches the Bundle as an empty string.
     */
    fun actionNavigationAccountMainToWishlistFragment(slug: String = ""): NavDirections =
        ActionNavigationAccountMainToWishlistFragment(slug)

    fun actionNavigationAccountMainToAccountMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_main_to_accountMenu)

    fun actionNavigationAccountMainToOrderHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_main_to_orderHistoryFragment)

    fun actionNavigationUserToAboutPageMenuFragment(pageId: String = ""): NavDirections =
        ActionNavigationUserToAboutPageMenuFragment(pageId)

    fun actionNavigationUserToWebFragment(url: String = "", bottomNavVis: String = ""): NavDirections
        = ActionNavigationUserToWebFragment(url, bottomNavVis)
  }
}
