package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

/**
 * A function that sends the login success analytics event for the stored user session
 */
class LoginSuccessAnalytics(private val fragment: OldDashboardFragment) {
    suspend operator fun invoke() {
        fragment.userSessionRepository.getUserSession().let {
            // No event is sent without a stored session. A null email or name arrives as the text
            // "null".
            if (it != null) {
                fragment.analyticsManager.loginSuccessEvent(
                    fragment.requireContext(),
                    fragment.userId,
                    false,
                    it?.email.toString(),
                    it?.firstName.toString(),
                    it?.lastName.toString(),
                    fragment.appState
                )
            }
        }
    }
}
