/*
 * Shows a CMS page. It reads the identifier and title extras from the intent, asks
 * CmsPageViewModel to load that identifier, and renders the returned HTML in a WebView that has
 * JavaScript and DOM storage turned on. The layout is inflated into the container from
 * getActivityContainer, and then getBaseView becomes the content view. Each page the view model
 * emits also logs a cms_page_visit analytics event, which carries the session id worked out in
 * onCreate.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityCmsPageBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CmsPageActivity : Hilt_CmsPageActivity() {
    @Inject lateinit var analyticsManager: AnalyticsManager
    private lateinit var binding: ActivityCmsPageBinding
    private val viewModel: CmsPageViewModel by viewModels()
    private var identifier: String = ""
    private var title: String = ""
    /**
     * Stays empty until the coroutine in onCreate assigns it. logCmsPageVisitEvent sends whatever
     * value it holds when a page arrives.
     */
    private var sessionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_cms_page, getActivityContainer(), true
        )
        setContentView(getBaseView())
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Session id is the customer id when logged in, otherwise the push token
        lifecycleScope.launch {
            val userSession = dataStoreRepository.getUserSession()
            if (userSession != null) {
                sessionId = userSession.customerId!!
            } else {
                var pushToken = dataStoreRepository.getPushToken()
                sessionId = pushToken ?: ""
            }
        }
        identifier = intent?.getStringExtra("identifier") ?: ""
        title = intent?.getStringExtra("title") ?: ""
        // Must come after reading the extras, because an empty identifier makes loadPage return
        // without fetching anything.
        viewModel.init(identifier)
        initUI()
        observeViewModel()
    }

    private fun initUI() {
        binding.tvTitleExpanded.text = title
        // With no title extra, the header shows the localized termsAndConditions text once the
        // async lookup answers, and title then falls back to the identifier.
        if (title.isEmpty()) {
            (applicationContext as Localizer).getLocalizedStringAsync("termsAndConditions") {
                binding.tvTitleExpanded.text = it
                title = identifier
            }
        } else binding.tvTitleExpanded.text = title
        binding.btnBackExpanded.setOnClickListener { onBackPressed() }
        // Both settings are applied here, before the observer can load any HTML into the view.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
    }

    private fun observeViewModel() {
        // Each new CmsPageDto replaces the WebView content. A null htmlContent loads an empty
        // document, and no base URL is given.
        viewModel.cmsPage.observe(this, Observer { page ->
            binding.webView.loadDataWithBaseURL(
                null,
                page.htmlContent ?: "",
                "text/html",
                "utf-8",
                null
            )

            // Event CMS Page Visit
            page.pageTitle?.let {
                // The event is logged only when pageTitle is non-null. A null identifier is sent
                // as an empty page_url.
                logCmsPageVisitEvent(it, page.identifier ?: "", sessionId)
            }
        })
    }

    private fun logCmsPageVisitEvent(title: String, identifier: String, sessionId: String) {
        analyticsManager.logEvent("cms_page_visit", bundleOf(
            "page_title" to title,
            "page_url" to identifier,
            "session_id" to sessionId
        ))
    }
}
