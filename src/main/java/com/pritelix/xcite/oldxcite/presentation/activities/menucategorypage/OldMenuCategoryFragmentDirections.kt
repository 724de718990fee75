/*
 * Builds the NavDirections objects for the navigation actions that leave the menu category screen,
 * pairing each action id with the Bundle its destination reads. Callers reach them only through
 * the companion factories, because the outer constructor and every direction type are private.
 * Each factory wraps its slug in a data class whose arguments getter builds a fresh Bundle on
 * every read. An omitted slug defaults to an empty string, so the key is still put in the Bundle.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menucategorypage

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class OldMenuCategoryFragmentDirections private constructor() {
  private data class ActionMenuCategoryFragmentToNavigationHome(
    val editorialSlug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuCategoryFragment_to_navigation_home

    override val arguments: Bundle
      get() {
          val result = Bundle()
          // The slug is stored under "editorial_slug", not under the property name, so the home
          // destination must declare that exact key.
          result.putString("editorial_slug", this.editorialSlug)
          return result
        }
  }

  private data class ActionMenuCategoryFragmentToPlpFragment(
    val plpSlug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuCategoryFragment_to_plpFragment

    override val arguments: Bundle
      get() {
          val result = Bundle()
          // The key "subcategoryId" must match the argument name the PLP destination declares.
          result.putString("subcategoryId", this.plpSlug)
          return result
        }
  }

  private data class ActionMenuCategoryFragmentToPdpFragment(
    val slug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuCategoryFragment_to_pdpFragment

    override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("slug", this.slug)
          return result
        }
  }

  companion object {
    /**
     * The self action carries no arguments, so ActionOnlyNavDirections is enough and its arguments
     * come back as an empty Bundle.
     */
    fun actionMenuCategoryFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuCategoryFragment_self)

    fun actionMenuCategoryFragmentToNavigationHome(editorialSlug: String = ""): NavDirections =
        ActionMenuCategoryFragmentToNavigationHome(editorialSlug)

    fun actionMenuCategoryFragmentToPlpFragment(plpSlug: String = ""): NavDirections =
        ActionMenuCategoryFragmentToPlpFragment(plpSlug)

    fun actionMenuCategoryFragmentToPdpFragment(slug: String = ""): NavDirections =
        ActionMenuCategoryFragmentToPdpFragment(slug)
  }
}
