/*
 * Wraps a fragment in a function that returns that same fragment on every call.
 */
package com.pritelix.xcite.presentation.activities.user

import androidx.fragment.app.Fragment

@Suppress("unused")
public class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
