/*
 * Moves one navigation argument, a card token, between a Bundle or SavedStateHandle and a typed
 * value, using the key checkout_com_card_token both ways. Reading falls back to an empty string
 * only when the key is absent; a key stored with a null value reads back as null.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class OldOrderSummaryFragmentArgs(
  public val checkoutComCardToken: String? = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("checkout_com_card_token", this.checkoutComCardToken)
    return result
  }

  /**
   * Writes the token under the same key that fromSavedStateHandle reads, null included.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("checkout_com_card_token", this.checkoutComCardToken)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OldOrderSummaryFragmentArgs {
      // Sets the bundle's class loader before reading; the key check below then picks the stored
      // value or the empty default.
      bundle.classLoader = OldOrderSummaryFragmentArgs::class.java.classLoader
      val __checkoutComCardToken : String?
      if (bundle.containsKey("checkout_com_card_token")) {
        __checkoutComCardToken = bundle.getString("checkout_com_card_token")
      } else {
        __checkoutComCardToken = ""
      }
      return OldOrderSummaryFragmentArgs(__checkoutComCardToken)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OldOrderSummaryFragmentArgs {
      val __checkoutComCardToken : String?
      if (savedStateHandle.contains("checkout_com_card_token")) {
        __checkoutComCardToken = savedStateHandle["checkout_com_card_token"]
      } else {
        __checkoutComCardToken = ""
      }
      return OldOrderSummaryFragmentArgs(__checkoutComCardToken)
    }
  }
}
