/*
 * Holds the home screen's single navigation argument, editorial_slug, and converts it to and from
 * a Bundle or a SavedStateHandle under the same key. A missing key gives the empty-string default,
 * while a key that is present with a null value is rejected.
 */
package com.pritelix.xcite.presentation.activities.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HomeFragmentArgs(
  public val editorialSlug: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("editorial_slug", this.editorialSlug)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("editorial_slug", this.editorialSlug)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
      val __editorialSlug : String
      // For example, an empty Bundle gives editorialSlug "", but a bundle where
      // putString("editorial_slug", null) was called makes this throw IllegalArgumentException.
      if (bundle.containsKey("editorial_slug")) {
        __editorialSlug = bundle.getString("editorial_slug") ?:
            throw IllegalArgumentException("Argument \"editorial_slug\" is marked as non-null but was passed a null value.")
      } else {
        __editorialSlug = ""
      }
      return HomeFragmentArgs(__editorialSlug)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
      // This is nullable because reading the handle can return null, which is checked before the
      // args are built.
      val __editorialSlug : String?
      if (savedStateHandle.contains("editorial_slug")) {
        __editorialSlug = savedStateHandle["editorial_slug"]
        if (__editorialSlug == null) {
          throw IllegalArgumentException("Argument \"editorial_slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __editorialSlug = ""
      }
      return HomeFragmentArgs(__editorialSlug)
    }
  }
}
