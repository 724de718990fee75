/*
 * Holds the single slug navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "slug" key. Both readers treat a missing key as an empty slug
 * but reject a key that is present with a null value, so the non-null property never receives
 * null.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryGroupsFragmentArgs(
    val `slug`: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("slug", this.`slug`)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("slug", this.`slug`)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryGroupsFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are unmarshalled
            // against this class's loader.
            bundle.setClassLoader(DeliveryGroupsFragmentArgs::class.java.classLoader)
            val __slug : String
            // Example: an empty Bundle gives slug "", while a Bundle holding putString("slug",
            // null) throws.
            if (bundle.containsKey("slug")) {
                val slug : String?
                slug = bundle.getString("slug")
                if (slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
                } else {
                    __slug = slug
                }
            } else {
                __slug = ""
            }
            return DeliveryGroupsFragmentArgs(__slug)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeliveryGroupsFragmentArgs {
            val __slug : String?
            if (savedStateHandle.contains("slug")) {
                // contains is checked first because the indexed get alone cannot tell a missing
                // key from a stored null.
                __slug = savedStateHandle["slug"]
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value")
                }
            } else {
                __slug = ""
            }
            // __slug is declared String? but smart-casts to String here, since both branches leave
            // it non-null.
            return DeliveryGroupsFragmentArgs(__slug)
        }
    }
}
