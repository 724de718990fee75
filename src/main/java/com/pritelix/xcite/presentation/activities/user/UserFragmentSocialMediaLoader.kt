/*
 * Reads the stored configuration and saves its base URL on the fragment. It then shows the social
 * login row and each provider button according to that config.
 */
package com.pritelix.xcite.presentation.activities.user

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

suspend fun loadSocialMediaVisibility(
    fragment: UserFragment,
    llSocialMedia: LinearLayout?,
    btnFacebook: TextView?,
    btnGoogle: TextView?
) {
    val dto = fragment.dataStoreRepository.getConfigs()
    // A missing config or base URL throws here, so the checks below always see a non-null config.
    val url = dto?.baseUrl!!
    fragment.baseUrl = url

    llSocialMedia?.visibility = if (dto?.enableSocialLogin == true) View.VISIBLE else View.GONE

    if (dto?.facebookLoginDto == null) {
        btnFacebook?.visibility = View.GONE
    } else {
        btnFacebook?.visibility = View.VISIBLE
    }

    if (dto?.googleLoginDto == null) {
        btnGoogle?.visibility = View.GONE
    } else {
        btnGoogle?.visibility = View.VISIBLE
    }
}
