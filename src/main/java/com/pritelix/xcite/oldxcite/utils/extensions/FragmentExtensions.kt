/*
 * Shows a toast from a fragment and skips null messages. requireContext throws if the fragment is
 * detached.
 */
package com.pritelix.xcite.oldxcite.utils.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.toast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    message?.also {
        Toast.makeText(requireContext(), it, duration).show()
    }
}
