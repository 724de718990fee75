package com.pritelix.xcite.presentation.activities.plp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlpFragmentArgs(
  val plpSlug: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("plp_slug", this.plpSlug)
    return result
  }

  /**
   * Uses the same "plp_slug" key as toBundle, which both readers below expect.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("plp_slug", this.plpSlug)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlpFragmentArgs {
      // Set before reading so stored values are unmarshalled with this class's loader.
      bundle.setClassLoader(PlpFragmentArgs::class.java.classLoader)
      val __plpSlug : String?
      if (bundle.containsKey("plp_slug")) {
        __plpSlug = bundle.getString("plp_slug")
        if (__plpSlug == null) {
          throw IllegalArgumentException("Argument \"plp_slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        __plpSlug = ""
      }
      return PlpFragmentArgs(__plpSlug)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlpFragmentArgs {
      val __plpSlug : String?
      if (savedStateHandle.contains("plp_slug")) {
        __plpSlug = savedStateHandle["plp_slug"]
        if (__plpSlug == null) {
          throw IllegalArgumentException("Argument \"plp_slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __plpSlug = ""
      }
      return PlpFragmentArgs(__plpSlug)
    }
  }
}
