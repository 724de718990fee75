/*
 * Builds the navigation requests for leaving the order summary screen. Each companion factory
 * wraps its arguments in a private data class. That class's actionId names the navigation action,
 * and its arguments getter packs the fields into a Bundle under string keys matching the field
 * names.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pritelix.xcite.R

class OldOrderSummaryFragmentDirections private constructor() {
  private data class ActionSummaryFragmentToPdpFragment(
    val slug: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_summaryFragment_to_pdpFragment

    /**
     * A fresh Bundle is built on every read. Omitted arguments are stored as empty strings rather
     * than left out, so the destination always finds every key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionSummaryFragmentToWebFragment(
    val url: String = "",
    val bottomNavVis: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_summaryFragment_to_webFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("bottomNavVis", this.bottomNavVis)
        return result
      }
  }

  companion object {
    fun actionSummaryFragmentToPdpFragment(slug: String = ""): NavDirections =
        ActionSummaryFragmentToPdpFragment(slug)

    fun actionSummaryFragmentToWebFragment(url: String = "", bottomNavVis: String = ""): NavDirections =
        ActionSummaryFragmentToWebFragment(url, bottomNavVis)
  }
}
