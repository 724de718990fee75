/*
 * Carries the single "slug" navigation argument for the PDP screen and converts it to and from a
 * Bundle or a SavedStateHandle. The to* methods write it under the key "slug" and the from*
 * factories read that same key back. A missing key gives the empty-string default, but a key that
 * is present with a null value throws IllegalArgumentException.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PdpFragmentArgs(
    val slug: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("slug", this.slug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdpFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(PdpFragmentArgs::class.java.classLoader)
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key falls back to "", the same value as the constructor default, so a
                // missing argument and a default-built PdpFragmentArgs are equal.
                __slug = ""
            }
            return PdpFragmentArgs(__slug)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdpFragmentArgs {
            val __slug : String?
            if (savedStateHandle.contains("slug")) {
                // A stored value that is present but null is rejected below rather than turned
                // into "".
                __slug = savedStateHandle["slug"]
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value")
                }
            } else {
                __slug = ""
            }
            return PdpFragmentArgs(__slug)
        }
    }
}
