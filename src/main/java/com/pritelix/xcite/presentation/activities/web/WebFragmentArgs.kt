/*
 * Holds the two string navigation arguments of the web screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "url" and "bottomNavVis". The to-methods always
 * write both keys. The from-methods turn a missing key into an empty string but throw
 * IllegalArgumentException when a key is present with a null value. A round trip through either
 * container gives back an equal instance.
 */
package com.pritelix.xcite.presentation.activities.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebFragmentArgs(
    val url: String = "",
    val bottomNavVis: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Both keys are written even when empty, so fromBundle reads "" back through its
        // containsKey branch rather than its default branch; the result is the same.
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("bottomNavVis", this.bottomNavVis)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("bottomNavVis", this.bottomNavVis)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            val __url : String
            // containsKey separates an absent key, which defaults to "", from a key stored with
            // null, which throws; for example, a bundle holding only url="a" yields
            // WebFragmentArgs("a", "").
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url") ?:
                        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                __url = ""
            }
            val __bottomNavVis : String
            if (bundle.containsKey("bottomNavVis")) {
                __bottomNavVis = bundle.getString("bottomNavVis") ?:
                        throw IllegalArgumentException("Argument \"bottomNavVis\" is marked as non-null but was passed a null value.")
            } else {
                __bottomNavVis = ""
            }
            return WebFragmentArgs(__url, __bottomNavVis)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                // Same rule as fromBundle: a present key must hold a non-null value, and only an
                // absent key falls back to "".
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                __url = ""
            }
            val __bottomNavVis : String?
            if (savedStateHandle.contains("bottomNavVis")) {
                __bottomNavVis = savedStateHandle["bottomNavVis"]
                if (__bottomNavVis == null) {
                    throw IllegalArgumentException("Argument \"bottomNavVis\" is marked as non-null but was passed a null value")
                }
            } else {
                __bottomNavVis = ""
            }
            return WebFragmentArgs(__url, __bottomNavVis)
        }
    }
}
