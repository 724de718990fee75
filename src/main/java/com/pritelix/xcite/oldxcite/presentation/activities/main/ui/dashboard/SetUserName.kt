package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

/**
 * A function that shows the user name, or the localized "profile" text when there is none.
 *
 */
class SetUserName(private val fragment: OldDashboardFragment, private val name: String?) {

    suspend operator fun invoke() {
        // Only null falls back to "profile"; an empty name stays blank.
        fragment.binding.tvUserName.text = name ?: fragment.localizer.getLocalizedString("profile")
    }
}
