/*
 * Carries an optional subcategoryId as navigation arguments and converts it to and from a Bundle
 * or a SavedStateHandle, both under the key "subcategoryId". Each reading factory rebuilds the
 * args from that single key, so writer and reader must keep the key string identical.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlpOldxciteFragmentArgs(
    val subcategoryId: String? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("subcategoryId", subcategoryId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("subcategoryId", subcategoryId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlpOldxciteFragmentArgs {
            bundle.classLoader = PlpOldxciteFragmentArgs::class.java.classLoader
            // An absent key and a key stored with a null value both give a null subcategoryId, so
            // reading never throws on a missing argument.
            val subcategoryId = if (bundle.containsKey("subcategoryId")) bundle.getString("subcategoryId") else null
            return PlpOldxciteFragmentArgs(subcategoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlpOldxciteFragmentArgs {
            // Follows the same rule as fromBundle: a missing key yields null.
            val subcategoryId = if (savedStateHandle.contains("subcategoryId")) savedStateHandle.get<String>("subcategoryId") else null
            return PlpOldxciteFragmentArgs(subcategoryId)
        }
    }
}
