/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class DeliveryGroupsFragmentFragmentLambda(fragment: Fragment) :
    Lambda<Fragment>(0), () -> Fragment {
    private val owner: Fragment = fragment
    override operator fun invoke(): Fragment {
        return owner
    }
}
