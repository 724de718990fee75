/*
 * Creates the NavDirections values that the Navigation component uses to leave the menu category
 * screen, each pairing a navigation action id with its string arguments. Each companion function
 * wraps its parameters in a private data class, whose arguments getter copies them into a Bundle
 * under fixed keys that the target destination must read by the same names. The self action
 * carries no arguments, so it uses ActionOnlyNavDirections instead. With the constructor private,
 * the companion functions are the only way in.
 */
package com.pritelix.xcite.presentation.activities.menucategorypage

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class MenuCategoryFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances holding the same slug are equal.
   */
  private data class ActionMenuCategoryFragmentToNavigationHome(
    val editorialSlug: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuCategoryFragment_to_navigation_home

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        result.putString("editorial_slug", this.editorialSlug)
        return result
      }
  }

  private data class ActionMenuCategoryFragmentToPlpFragment(
    val plpSlug: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuCategoryFragment_to_plpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("plp_slug", this.plpSlug)
        return result
      }
  }

  private data class ActionMenuCategoryFragmentToPdpFragment(
    val slug: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuCategoryFragment_to_pdpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionMenuCategoryFragmentToWebFragment(
    val url: String = "",
    val bottomNavVis: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuCategoryFragment_to_webFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // Both values are stored as strings, and bottomNavVis uses its property name as its key.
        result.putString("bottomNavVis", this.bottomNavVis)
        return result
      }
  }

  companion object {
    public fun actionMenuCategoryFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuCategoryFragment_self)

    public fun actionMenuCategoryFragmentToNavigationHome(editorialSlug: String = ""):
        NavDirections = ActionMenuCategoryFragmentToNavigationHome(editorialSlug)

    public fun actionMenuCategoryFragmentToPlpFragment(plpSlug: String = ""): NavDirections =
        ActionMenuCategoryFragmentToPlpFragment(plpSlug)

    public fun actionMenuCategoryFragmentToPdpFragment(slug: String = ""): NavDirections =
        ActionMenuCategoryFragmentToPdpFragment(slug)

    public fun actionMenuCategoryFragmentToWebFragment(url: String = "", bottomNavVis: String = ""):
        NavDirections = ActionMenuCategoryFragmentToWebFragment(url, bottomNavVis)
  }
}
