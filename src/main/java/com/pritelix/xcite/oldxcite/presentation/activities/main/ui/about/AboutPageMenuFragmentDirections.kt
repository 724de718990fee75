/*
 * Builds the navigation action from the about-page menu to the web screen, packing url and
 * bottomNavVis as string arguments keyed by their names. The private constructor leaves the
 * companion factory as the only entry point.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class AboutPageMenuFragmentDirections private constructor() {
  private data class ActionAboutPageMenuToWebFragment(
    val url: String = "",
    val bottomNavVis: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_AboutPageMenu_to_webFragment

    /**
     * A new Bundle is built on each read. Omitted arguments are stored as empty strings, not left
     * out.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("bottomNavVis", this.bottomNavVis)
        return result
      }
  }

  companion object {
    fun actionAboutPageMenuToWebFragment(url: String = "", bottomNavVis: String = ""):
        NavDirections = ActionAboutPageMenuToWebFragment(url, bottomNavVis)
  }
}
