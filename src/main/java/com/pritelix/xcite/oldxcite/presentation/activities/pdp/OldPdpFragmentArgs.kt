/*
 * Carries the product page's single navigation argument, slug, and converts it both ways between
 * the data class and either a Bundle or a SavedStateHandle, always under the key "slug". Both
 * readers return an empty slug when the key is absent and reject a stored null.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OldPdpFragmentArgs(
    val slug: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("slug", this.slug)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["slug"] = this.slug
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OldPdpFragmentArgs {
            bundle.classLoader = OldPdpFragmentArgs::class.java.classLoader
            // Example: a bundle without "slug" yields "", one holding "abc" yields "abc", and one
            // holding an explicit null makes the elvis branch throw IllegalArgumentException.
            val slug =
                if (bundle.containsKey("slug")) {
                    bundle.getString("slug") ?: throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            return OldPdpFragmentArgs(slug)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OldPdpFragmentArgs {
            val slug =
                if (savedStateHandle.contains("slug")) {
                    savedStateHandle.get<String>("slug") ?: throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value")
                } else {
                    ""
                }
            return OldPdpFragmentArgs(slug)
        }
    }
}
