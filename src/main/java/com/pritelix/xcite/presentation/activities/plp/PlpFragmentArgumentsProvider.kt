/*
 * Supplies the wrapped fragment's arguments Bundle whenever it is invoked.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

private class PlpFragmentArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Null arguments throw IllegalStateException naming the fragment, never an empty bundle.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
