/*
 * Carries the single "slug" navigation argument for the wishlist screen and converts it to and
 * from a Bundle and a SavedStateHandle, both under the key "slug". The two readers treat an absent
 * key as an empty slug but throw IllegalArgumentException when the key is present with a null
 * value. Because of this, writing with toBundle or toSavedStateHandle and reading back with the
 * matching reader gives an equal instance.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WishListFragmentArgs(
    val slug: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("slug", this.slug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WishListFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = WishListFragmentArgs::class.java.classLoader
            val __slug : String
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
                    ?: throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
            } else {
                __slug = ""
            }
            return WishListFragmentArgs(__slug)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WishListFragmentArgs {
            val __slug : String?
            if (savedStateHandle.contains("slug")) {
                // The value is read without a type check, so only null is rejected here, and any
                // other stored type reaches the constructor.
                __slug = savedStateHandle["slug"]
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value")
                }
            } else {
                __slug = ""
            }
            return WishListFragmentArgs(__slug)
        }
    }
}
