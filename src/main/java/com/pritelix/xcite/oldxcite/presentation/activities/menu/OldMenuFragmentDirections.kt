/*
 * Builds the navigation directions for leaving the old menu screen. The class has a private
 * constructor, so callers get directions only through the companion factory functions. Each action
 * that carries an argument is a private data class holding one string, and it builds a fresh
 * Bundle under a fixed key each time arguments is read. The category action carries no arguments.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class OldMenuFragmentDirections private constructor() {
  private data class ActionNavigationMenuToNavigationHome(
    val editorialSlug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_menu_to_navigation_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads this value under the key "editorial_slug", not under the property
        // name.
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
        // The key is "subcategoryId", not "plpSlug", so the receiving destination must look up
        // "subcategoryId" to get this slug.
        result.putString("subcategoryId", this.plpSlug)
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

  companion object {
    /**
     * The category action has no arguments, so the library's ActionOnlyNavDirections is enough and
     * no private data class is needed.
     */
    public fun actionNavigationOldMenuToOldMenuCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_Old_menu_to_Old_menuCategoryFragment)

    public fun actionNavigationMenuToNavigationHome(editorialSlug: String = ""): NavDirections =
        ActionNavigationMenuToNavigationHome(editorialSlug)

    public fun actionNavigationMenuToPlpFragment(plpSlug: String = ""): NavDirections =
        ActionNavigationMenuToPlpFragment(plpSlug)

    public fun actionNavigationMenuToPdpFragment(slug: String = ""): NavDirections =
        ActionNavigationMenuToPdpFragment(slug)
  }
}
