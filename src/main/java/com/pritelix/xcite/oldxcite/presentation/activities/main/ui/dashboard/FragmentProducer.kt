/*
 * Returns a lambda that always yields the receiver fragment itself.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import androidx.fragment.app.Fragment

fun Fragment.getFragmentProducerA(
): () -> Fragment = {
    this
}
