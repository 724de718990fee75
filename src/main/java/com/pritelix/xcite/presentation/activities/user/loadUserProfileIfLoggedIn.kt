/*
 * Requests the user profile for the stored Cognito sub id, only when the app state reports a
 * login.
 */
package com.pritelix.xcite.presentation.activities.user

fun loadUserProfileIfLoggedIn(fragment: UserFragment) {
    val appState = fragment.appState
    if (appState.isLoggedIn()) {
        fragment.userViewModel.getUserProfile(
            appState.COGNITO_SUB_ID.toString(),
            appState
        )
    }
}
