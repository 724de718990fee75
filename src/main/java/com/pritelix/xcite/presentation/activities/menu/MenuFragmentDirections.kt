/*
 * Builds the navigation actions that leave the menu screen. Each companion factory returns a
 * NavDirections that pairs an action id with a Bundle of string arguments, which a caller hands to
 * a NavController. The action with no arguments uses ActionOnlyNavDirections, and the others wrap
 * their values in private data classes whose getter builds a new Bundle on every read.
 */
package com.pritelix.xcite.presentation.activities.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class MenuFragmentDirections private constructor() {
  companion object {
    public fun actionNavigationMenuToMenuCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_menu_to_menuCategoryFragment)

    /**
     * An omitted argument defaults to an empty string, so the Bundle still holds the key with an
     * empty value.
     */
    public fun actionNavigationMenuToNavigationHome(editorialSlug: String = ""): NavDirections =
        ActionNavigationMenuToNavigationHome(editorialSlug)

    public fun actionNavigationMenuToPlpFragment(plpSlug: String = ""): NavDirections =
        ActionNavigationMenuToPlpFragment(plpSlug)

    public fun actionNavigationMenuToPdpFragment(slug: String = ""): NavDirections =
        ActionNavigationMenuToPdpFragment(slug)

    public fun actionNavigationMenuToWebFragment(url: String = "", bottomNavVis: String = ""):
        NavDirections = ActionNavigationMenuToWebFragment(url, bottomNavVis)
  }

  private data class ActionNavigationMenuToNavigationHome(
    val editorialSlug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_menu_to_navigation_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the name the destination reads its argument by, or the destination
        // will not find the value.
        result.putString("editorial_slug", this.editorialSlug)
        return result
      }
  }

  private data class ActionNavigationMenuToPlpFragment(
    val plpSlug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_menu_to_plpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("plp_slug", this.plpSlug)
        return result
      }
  }

  private data class ActionNavigationMenuToPdpFragment(
    val slug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_menu_to_pdpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionNavigationMenuToWebFragment(
    val url: String = "",
    val bottomNavVis: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_menu_to_webFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("bottomNavVis", this.bottomNavVis)
        return result
      }
  }
}
