package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import android.content.Intent

import androidx.navigation.fragment.findNavController

import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * A function that restarts the activity to the dashboard.
 *
 */
class RestartMainActivity(private val fragment: OldDashboardFragment) {

    operator fun invoke() {
        (fragment.activity as MainActivity?)?.getQty()
        // The guard keeps findNavController and requireActivity from throwing once the fragment is
        // detached; if it is detached, the restart is skipped.
        if (fragment.activity != null && fragment.isAdded) {
            fragment.findNavController().popBackStack()
            // The relaunch reuses the activity's own intent, so its original extras carry over.
            val intent = fragment.requireActivity().intent
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )

            // Disable animation
            fragment.requireActivity().overridePendingTransition(0, 0)

            // Finish current activity
            fragment.requireActivity().finish()

            // Disable animation again
            fragment.requireActivity().overridePendingTransition(0, 0)

            fragment.startActivity(intent)
        }
    }
}
