package com.pritelix.xcite.presentation.activities.pdp

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.findNavController
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp

/**
 * Tells a guest that an action (for example "add_item", adding to the cart) needs a signed-in
 * account, and offers the account screen. Closes with the screen that opened it.
 */
class LoginMandatoryDialog(
    private val activity: Activity,
    private val appState: XciteApp,
    lifecycle: Lifecycle
) : Dialog(activity) {

    val logInMandatoryTextView = TextView(activity)
    private val logInButton = Button(activity)

    init {
        logInButton.text = appState.getLocale(activity.getString(R.string.user_form_login_submit_label), null)
        logInButton.setOnClickListener {
            dismiss()
            activity.findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.navigation_dashboard)
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(logInMandatoryTextView)
            addView(logInButton)
        })
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    /** Shows the (localized) message of the action that needs an account. */
    fun setContent(action: String) {
        logInMandatoryTextView.text = appState.getLocale("login_mandatory_$action", null)
    }
}
