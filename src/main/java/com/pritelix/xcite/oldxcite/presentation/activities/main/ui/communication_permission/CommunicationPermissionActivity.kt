/*
 * Shows a screen whose switch and checkbox mirror whether the system allows this app's
 * notifications. The layout is inflated into the base activity's container before the base view is
 * set as content. Each resume re-reads the system state into both controls and logs an analytics
 * event. Tapping either control opens the system notification settings instead of changing
 * anything in-app.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityCommunicationPermissionBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommunicationPermissionActivity : Hilt_CommunicationPermissionActivity() {

    private lateinit var binding: ActivityCommunicationPermissionBinding

    /**
     * Stays "Guest" until the session coroutine stores the customer id, so events logged earlier
     * report "Guest" as both user_type and user_id.
     */
    private var userId: String = "Guest"

    val viewModel : CommunicationPermissionViewModel by viewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachToRoot is true, so the layout joins the base container, which setContentView then
        // shows wrapped in the base view.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_communication_permission,
            getActivityContainer(),
            true
        )

        setContentView(getBaseView())

        // Runs asynchronously and may finish after the first onResume event has already been
        // logged.
        lifecycleScope.launch {
            userId = userSessionRepository.getUserSession()?.customerId ?: "Guest"
        }

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        initUI()
    }

    private fun initUI() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // The settings click listener is only attached once this checked-change listener fires,
        // and each firing replaces it.
        binding.partialLayoutCheckBoxes.switchView.setOnCheckedChangeListener { compoundButton, isChecked ->
            compoundButton.setOnClickListener {
                navigateSettings()
            }
        }

        binding.partialLayoutCheckBoxes.cbTermsConditions.setOnCheckedChangeListener { compoundButton, isChecked ->
            compoundButton.setOnClickListener {
                navigateSettings()
            }
        }
    }

    /**
     * Called from onResume so returning from system settings refreshes the controls; assigning
     * isChecked fires the checked-change listeners only when the value actually changes.
     */
    private fun checkPushSwitchStatus() {
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        binding.partialLayoutCheckBoxes.switchView.isChecked = enabled
        binding.partialLayoutCheckBoxes.cbTermsConditions.isChecked = enabled
        val e_label = if (enabled) "push_notification_enabled" else "push_notiification_disabled"
        analyticsManager.logEvent(
            "settings_clicked", bundleOf(
                "e_category" to "account_interactions",
                "e_action" to "settings",
                "e_label" to e_label,
                "screen_type" to "CountryLanguagePage",
                "previous_screen_name" to "SplashPage",
                "screen_name" to "CountryLanguagePage",
                "user_type" to userId,
                "user_id" to userId
            )
        )
    }

    override fun onResume() {
        super.onResume()
        checkPushSwitchStatus()
    }

    /**
     * Tries the per-app notification settings screen, sending both the provider extras and the
     * "app_package"/"app_uid" extras on one intent.
     */
    private fun navigateSettings() {
        val intent = Intent()
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)

            startActivity(intent)
        } catch (e: Exception) {
            // If that screen cannot start, the same intent is reused, so earlier extras remain;
            // the package: URI selects this app's details page.
            e.printStackTrace()
            // Fall back to the app's details settings screen
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", packageName)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }
}
