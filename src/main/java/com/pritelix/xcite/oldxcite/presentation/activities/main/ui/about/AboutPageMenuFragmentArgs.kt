/*
 * Carries a single pageId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. The value is stored under the key "pageId" in both directions, so the
 * companion readers can rebuild the same object that toBundle or toSavedStateHandle wrote.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AboutPageMenuFragmentArgs(
  val pageId: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pageId", this.pageId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pageId", this.pageId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AboutPageMenuFragmentArgs {
      bundle.setClassLoader(AboutPageMenuFragmentArgs::class.java.classLoader)
      val __pageId : String?
      if (bundle.containsKey("pageId")) {
        __pageId = bundle.getString("pageId")
        if (__pageId == null) {
          throw IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key falls back to the empty-string default. A key that is present but holds
        // null throws instead.
        __pageId = ""
      }
      return AboutPageMenuFragmentArgs(__pageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutPageMenuFragmentArgs {
      val __pageId : String?
      if (savedStateHandle.contains("pageId")) {
        __pageId = savedStateHandle["pageId"]
        if (__pageId == null) {
          throw IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same rule as fromBundle: an absent key gives an empty pageId, and an explicit null
        // throws.
        __pageId = ""
      }
      return AboutPageMenuFragmentArgs(__pageId)
    }
  }
}
