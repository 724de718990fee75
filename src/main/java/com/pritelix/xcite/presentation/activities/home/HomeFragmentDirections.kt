/*
 * Builds the navigation actions that leave the home screen. There are four: to a product list, to
 * a product detail, back to home itself and to a web view. Each private data class pairs a fixed
 * action id from R with a Bundle of its string arguments. The companion functions are the only way
 * to create these actions, and they return them typed as NavDirections.
 */
package com.pritelix.xcite.presentation.activities.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

/**
 * The private constructor keeps this class from being instantiated, so it only groups the action
 * types and their factories.
 */
public class HomeFragmentDirections private constructor() {
  private data class ActionNavigationHomeToPlpFragment(
    public val plpSlug: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_plpFragment

    /**
     * A fresh Bundle is built on every read of arguments, so a caller that changes the returned
     * bundle does not alter this action.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("plp_slug", this.plpSlug)
        return result
      }
  }

  private data class ActionNavigationHomeToPdpFragment(
    public val slug: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_pdpFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionNavigationHomeSelf(
    public val editorialSlug: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_self

    /**
     * The key editorial_slug is the one HomeFragmentArgs.fromBundle reads, so the slug given here
     * reaches the home arguments.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("editorial_slug", this.editorialSlug)
        return result
      }
  }

  private data class ActionNavigationHomeToWebFragment(
    public val url: String = "",
    public val bottomNavVis: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_home_to_webFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // bottomNavVis travels as a string like every other argument here, and leaving it out in
        // the factory sends an empty string.
        result.putString("bottomNavVis", this.bottomNavVis)
        return result
      }
  }

  public companion object {
    public fun actionNavigationHomeToPlpFragment(plpSlug: String = ""): NavDirections =
        ActionNavigationHomeToPlpFragment(plpSlug)

    public fun actionNavigationHomeToPdpFragment(slug: String = ""): NavDirections =
        ActionNavigationHomeToPdpFragment(slug)

    public fun actionNavigationHomeSelf(editorialSlug: String = ""): NavDirections =
        ActionNavigationHomeSelf(editorialSlug)

    public fun actionNavigationHomeToWebFragment(url: String = "", bottomNavVis: String = ""):
        NavDirections = ActionNavigationHomeToWebFragment(url, bottomNavVis)
  }
}
