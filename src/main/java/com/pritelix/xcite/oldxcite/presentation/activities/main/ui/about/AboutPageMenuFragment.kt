/*
 * Displays a menu page whose id comes from navigation arguments, falling back to
 * DEFAULT_ABOUT_PAGE_ID, and hands that id to AboutPageMenuViewModel. When the view model
 * publishes a page menu, one row is inflated per item, and tapping a row routes by its type to a
 * web fragment, CmsPageActivity or StoreListActivity. The four social buttons open URLs taken by
 * position from the view model's socialUrls list. Every analytics event goes through logAnalytics
 * and carries userId, which starts as "Guest" and is replaced once the session lookup finishes.
 * The binding is created in onCreateView, and onViewCreated sets currentPageId before initUI reads
 * it.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityAboutPageMenuBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageActivity
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardFragmentDirections
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListActivity
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutPageMenuFragment : Hilt_AboutPageMenuFragment(), View.OnClickListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private lateinit var binding: ActivityAboutPageMenuBinding
    private val viewModel : AboutPageMenuViewModel by viewModels()
    private val args: AboutPageMenuFragmentArgs by navArgs()
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentPageId: String
    var socialUrl : String? = null
    var eventLabel = ""

    /**
     * Events logged before the session coroutine in initUI completes report "Guest" as both
     * user_type and user_id.
     */
    var userId : String = "Guest"

    @Inject
    lateinit var userSessionRepository: UserSessionRepository
    private var loadingDialog: LoadingDialog? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_about_page_menu, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty pageId, for example "", resolves to "aboutXcite".
        currentPageId = if (args.pageId.isNullOrEmpty()) DEFAULT_ABOUT_PAGE_ID else args.pageId!!
        viewModel.init(currentPageId)
        initUI()
        initStickyHeader()
        observeViewModel()

        // Only the id "helpServices" maps to HelpAndServicesPage, and every other id, including
        // the default, is reported as AboutPage.
        val screenName = if(currentPageId == "helpServices") "HelpAndServicesPage" else "AboutPage"
        logAnalytics("screenview_manual", "Screen_view", "manual_screenview", screenName)
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(requireActivity(), screenName, "screen name")
    }

    // Hides the expanded top bar once the content is scrolled
    private fun initStickyHeader() {
        // With a threshold of 10, scrollY 11 hides the bar and scrolling back to 10 or less shows
        // it again.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 10) binding.expandedTopBar.visibility = View.GONE
            else binding.expandedTopBar.visibility = View.VISIBLE
        }
    }

    private fun initUI() {

        // The bottom layout holding the social buttons is visible only on the default about page.
        binding.bottomLayout.isVisible = currentPageId == DEFAULT_ABOUT_PAGE_ID

        lifecycleScope.launch {
            // A missing session or a null customerId both leave userId at "Guest".
            userSessionRepository.getUserSession()?.customerId?.let {
                userId = it
            } ?: run {
                userId = "Guest"
            }
        }

        binding.btnSocialFacebook.setOnClickListener(this)
        binding.btnSocialTwitter.setOnClickListener(this)
        binding.btnSocialInstagram.setOnClickListener(this)
        binding.btnSocialYoutube.setOnClickListener(this)
    }

    private fun observeViewModel(){
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // The dialog is created on the first true loading value and reused for later show
                // and dismiss calls.
                if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
                loadingDialog?.show()
            } else loadingDialog?.dismiss()
        }

        // Rows are appended to menuLinearLayout for each emission, and a null menuItemList adds
        // nothing.
        viewModel.pageMenu.observe(viewLifecycleOwner) {
            binding.tvTitleExpanded.text = it.title
            it.menuItemList?.forEach { menuItem ->
                val inflater = LayoutInflater.from(requireContext())
                val view = inflater.inflate(
                    R.layout.about_page_menu_item,
                    binding.menuLinearLayout,
                    false
                )
                val textView: TextView = view.findViewById(R.id.tv_title)
                textView.text = menuItem.title
                // Each row passes its own item's title, type, deeplink and identifier, so
                // menuItemClicked decides the destination only when the row is tapped.
                view.setOnClickListener {
                    menuItemClicked(menuItem.title, menuItem.type, menuItem.deeplink, menuItem.identifier)
                }
                // Each row is 70dp tall with a 16dp bottom margin, converted to pixels for the
                // current display density.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    UnitUtils.dpToPx(70, requireContext()).toInt()
                )
                layoutParams.setMargins(0, 0, 0, UnitUtils.dpToPx(16, requireContext()).toInt())
                binding.menuLinearLayout.addView(view, layoutParams)
            }
        }
    }

    override fun onClick(view: View) {
        // This listener is registered only on the four social buttons in initUI, so the cast to
        // ImageButton always matches one of those branches.
        when (view as ImageButton) {
            binding.btnSocialFacebook -> {
                // Buttons map to socialUrls by position: Facebook 0, Twitter 1, Instagram 2,
                // YouTube 3.
                socialUrl = viewModel.socialUrls[0]
                eventLabel = "btnSocialFacebook"
            }

            binding.btnSocialTwitter -> {
                socialUrl = viewModel.socialUrls[1]
                eventLabel = "btnSocialTwitter"
            }

            binding.btnSocialInstagram -> {
                socialUrl = viewModel.socialUrls[2]
                eventLabel = "btnSocialInstagram"
            }

            binding.btnSocialYoutube -> {
                socialUrl = viewModel.socialUrls[3]
                eventLabel = "btnSocialYoutube"
            }
        }
        logAnalytics("follow_us", "account_interactions", "follow_us","ProfilePage", eventLabel)
        // A null or empty URL still logs the follow_us event but opens nothing.
        if(!socialUrl.isNullOrEmpty())
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(socialUrl)))
    }


    private fun menuItemClicked(title: String?, type: String?, deepLink: String?, id : String? = null){
        // A null or empty type returns early, while "helpServices" and any type not listed below
        // fall through without any action.
        if(type.isNullOrEmpty()) return
        when (type) {

            "web" -> {
                if(!deepLink.isNullOrEmpty()) {
                    // The deeplink is passed as the web fragment's first argument and the literal
                    // "false" as its second.
                    val action = OldDashboardFragmentDirections.actionNavigationUserToWebFragment(deepLink, "false")
                    findNavController().navigate(action)
                }
            }

            "helpServices" -> {
            }

            "cmsPage" -> {

                val intent = Intent(requireActivity(), CmsPageActivity::class.java)
                // CmsPageActivity receives the item's identifier and title as extras under the
                // keys "identifier" and "title".
                intent.putExtra("identifier", id)
                intent.putExtra("title", title)
                startActivity(intent)
            }

            "storeLocator" -> {
                if (type == "storeLocator") {
                    startActivity(Intent(requireActivity(), StoreListActivity::class.java))
                }
            }
        }
    }

    /**
     * label defaults to an empty string, previous_screen_name is always "ProfilePage", and userId
     * fills both user_type and user_id.
     */
    private fun logAnalytics(name: String, category: String, action: String, screenName: String, label: String = "") {
        analyticsManager.logEvent(name, bundleOf(
                "e_category" to category,
                "e_action" to action,
                "e_label" to label,
                "screen_type" to screenName,
                "previous_screen_name" to "ProfilePage",
                "screen_name" to screenName,
                "user_type" to userId,
                "user_id" to userId
        ))
    }

    companion object {
        /**
         * Used both as the fallback page id and as the test that decides whether the bottom layout
         * is visible.
         */
        private const val DEFAULT_ABOUT_PAGE_ID = "aboutXcite"
    }
}
