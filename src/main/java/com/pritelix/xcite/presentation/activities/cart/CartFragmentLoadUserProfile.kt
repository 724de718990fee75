/*
 * Requests the user profile for the stored COGNITO_SUB_ID, only when logged in.
 */
package com.pritelix.xcite.presentation.activities.cart

fun CartFragment.loadUserProfileIfLoggedIn() {
    if (appState.isLoggedIn()) {
        userViewModel.getUserProfile(appState.COGNITO_SUB_ID.toString(), appState)
    }
}
