/*
 * Builds the settings screen from a menu that the view model publishes. Each menu item becomes
 * either a newsletter switch row or a tappable row, appended to a vertical list. Taps are routed
 * by the item's type string to country selection, communication permissions, a share sheet or the
 * store page. A loading flag from the same view model shows or hides one reused dialog. The
 * customer id is read in the background and stamped on every analytics event, so any event fired
 * before that read finishes carries "Guest".
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivitySettingsBinding
import com.pritelix.xcite.databinding.ItemSettingsBinding
import com.pritelix.xcite.databinding.ItemSettingsSwitchBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionActivity
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Assigned in onCreateView and replaced whenever the view is recreated; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Scoped to this fragment, so the same view model and its LiveData survive configuration
     * changes.
     */
    private val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var userSessionRepository: UserSessionRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Stays "Guest" when there is no session or the session has no customer id.
     */
    var userId: String = "Guest"

    /**
     * Created on the first loading=true emission and reused for later show and dismiss calls.
     */
    private var mLoadingDialog: LoadingDialog? = null

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    lateinit var navView: BottomNavigationView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.activity_settings, container, false)
        // Ties LiveData bindings to the view's lifetime rather than the fragment's, so updates
        // stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val view = binding.viewModel
        binding.viewModel = view

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        observeViewModel()
        // initUI's session read is launched, not awaited, so this screen-view event may still
        // carry userId "Guest".
        logAnalytics(
            "screenview_manual",
            "manual_screenview",
            "Screen_view",
        )

        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(requireActivity(), "SettingsPage", "screen name")

    }

    private fun initUI() {
        binding.tvVersion.text = "v4.0.1"
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not just its view.
        lifecycleScope.launch {
            val customer = userSessionRepository.getUserSession()
            userId = customer?.customerId ?: "Guest"
        }
    }

    private fun observeViewModel() {
        // true shows the dialog, creating it if needed; false dismisses it, and the safe call
        // makes that a no-op when no dialog was ever created.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                if (mLoadingDialog == null) mLoadingDialog = LoadingDialog(requireContext())
                mLoadingDialog?.show()
            } else mLoadingDialog?.dismiss()
        }
        // Each emission sets the header title and appends one row per item; a null menuItemList
        // adds no rows.
        viewModel.settingsMenu.observe(viewLifecycleOwner) { settingsMenu ->
            binding.tvTitleExpanded.text = settingsMenu.title
            settingsMenu.menuItemList?.forEach { menuItem ->
                val view: View = if (menuItem.type == "isSubscribed") {
                    val switchViewBinding = ItemSettingsSwitchBinding.inflate(LayoutInflater.from(requireContext()), binding.menuLinearLayout, false)
                    switchViewBinding.tvTitle.text = menuItem.title
                    // An item of this type must carry a non-null isSubscribed, or !! throws a
                    // NullPointerException.
                    switchViewBinding.switchView.isChecked = menuItem.isSubscribed!!
                    // The listener is attached after the initial checked state is set, so drawing
                    // the row does not itself trigger a subscription call.
                    switchViewBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            // The subscription flag is sent as an integer: 1 to subscribe, 0 to
                            // unsubscribe.
                            viewModel.setNewsletterSubscription(1)
                            logAnalytics(
                                "settings_newsletter_subscribe",
                                "settings",
                                "account_interactions",
                                "subscription_added",
                            )
                        }
                        else{
                            viewModel.setNewsletterSubscription(0)
                            logAnalytics(
                                "settings_newsletter_subscribe",
                                "settings",
                                "account_interactions",
                                "subscription_removed",
                            )
                        }

                    }
                    switchViewBinding.root
                } else {
                    // Inflating against the list without attaching gives the root layout params
                    // generated by that parent, which are copied below before margins are applied.
                    val menuViewBinding = ItemSettingsBinding.inflate(LayoutInflater.from(requireContext()), binding.menuLinearLayout, false)
                    menuViewBinding.tvTitle.text = menuItem.title
                    menuViewBinding.root.setOnClickListener {
                        menuItemClicked(menuItem.title, menuItem.type, menuItem.deeplink)
                    }
                    menuViewBinding.root
                }
                // Create layout params with margins for the view
                val layoutParams = LinearLayout.LayoutParams(view.layoutParams).apply {
                    val marginInPx = UnitUtils.dpToPx(8, requireContext()).toInt()
                    setMargins(0, marginInPx, 0, UnitUtils.dpToPx(8, requireContext()).toInt())
                }
                binding.menuLinearLayout.addView(view, layoutParams)
            }
        }
    }

  private fun menuItemClicked(title: String?, type: String?, deepLink: String?) {
        // A null or empty type is ignored, and any type not matched below falls through the when
        // and does nothing.
        if (type.isNullOrEmpty()) return
        when (type) {
            "countrySettings" -> {
                val intent = Intent(requireActivity(), LanguageCountrySelectionActivity::class.java)
                // The selection activity receives the extra "from" with the value "USER".
                intent.putExtra("from", "USER")
                startActivity(intent)
            }

            "permissionSettings" -> {
                val intent = Intent(requireActivity(), CommunicationPermissionActivity::class.java)
                startActivity(intent)
            }

            "shareApp" ->
            {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // Shares the view model's store URL, falling back to the generic store address if
                // the view model or its URL value is null.
                intent.putExtra(Intent.EXTRA_TEXT, viewModel?.androidStoreUrl?.value ?: "https://play.google.com/store")
                intent.type = "text/plain"
                // A null chooser title lets the system show its default picker.
                startActivity(Intent.createChooser(intent, null))
                logAnalytics(
                    "app_share",
                    "app_share",
                    "account_interactions",
                    "shared_application",
                )
            }

            "rateApp" -> {
                // Opens the store URL through ACTION_VIEW with the same fallback as sharing; the
                // event below omits eventLabel, so it is sent as "".
                launchInAppRating()
                logAnalytics(
                    "app_rating",
                    "app_rating_clicked",
                    "account_interactions"
                )

            }
        }
    }

    private fun launchInAppRating() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(viewModel?.androidStoreUrl?.value ?: "https://play.google.com/store")
            )
        )
    }

    /**
     * Every event carries the same fixed screen fields, with userId sent as both user_type and
     * user_id. userId is "Guest" until initUI's session read assigns it.
     */
    private fun logAnalytics(eventName: String, eventAction: String, eventCategory: String, eventLabel: String = "") {
        // previous_screen_name is always "ProfilePage", whichever screen actually preceded this
        // one.
        val params = bundleOf(
            "e_category" to eventCategory,
            "e_action" to eventAction,
            "e_label" to eventLabel,
            "screen_type" to "SettingsPage",
            "previous_screen_name" to "ProfilePage",
            "screen_name" to "SettingsPage",
            "user_type" to userId,
            "user_id" to userId
        )

        // Every screen-view, newsletter, share and rating event above is sent through this single
        // call.
        analyticsManager.logEvent(eventName, params)
    }

}
