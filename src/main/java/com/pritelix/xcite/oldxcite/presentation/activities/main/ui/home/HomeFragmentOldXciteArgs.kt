/*
 * Holds the one editorial_slug argument for the home screen and converts it to and from a Bundle
 * or a SavedStateHandle under that same key. Both readers use the same rule: a missing key gives
 * the empty-string default, but a key that is present with a null value is rejected.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentOldXciteArgs(
    val editorialSlug: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writes under "editorial_slug", the same key that fromBundle reads, so a round trip keeps
        // the value.
        result.putString("editorial_slug", this.editorialSlug)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("editorial_slug", this.editorialSlug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentOldXciteArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = HomeFragmentOldXciteArgs::class.java.classLoader
            val __editorialSlug : String?
            if (bundle.containsKey("editorial_slug")) {
                __editorialSlug = bundle.getString("editorial_slug")
                // A present null is an error rather than a default: a bundle holding
                // editorial_slug=null throws, while a bundle with no such key gives "".
                if (__editorialSlug == null) {
                    throw IllegalArgumentException("Argument \"editorial_slug\" is marked as non-null but was passed a null value.")
                }
            } else {
                __editorialSlug = ""
            }
            return HomeFragmentOldXciteArgs(__editorialSlug)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomeFragmentOldXciteArgs {
            val __editorialSlug : String?
            if (savedStateHandle.contains("editorial_slug")) {
                // The stored value is read back untyped and held as a nullable String, so the null
                // check below is still needed.
                __editorialSlug = savedStateHandle["editorial_slug"]
                if (__editorialSlug == null) {
                    throw IllegalArgumentException("Argument \"editorial_slug\" is marked as non-null but was passed a null value")
                }
            } else {
                __editorialSlug = ""
            }
            return HomeFragmentOldXciteArgs(__editorialSlug)
        }
    }
}
