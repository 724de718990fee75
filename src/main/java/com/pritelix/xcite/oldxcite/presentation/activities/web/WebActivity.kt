package com.pritelix.xcite.oldxcite.presentation.activities.web

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the shop's web page given in the "url" extra (the "web" links of BaseActivity and
 * BaseFragment). A tapped page link that the shop resolves as a universal link opens the app's own
 * screen through [BaseActivity.handleLinkByBase]; any other link stays in the page.
 */
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    private val webViewModel: WebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        var pendingUrl: String? = null
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (!url.contains(".html")) return false
                pendingUrl = url
                webViewModel.fetchUniversalLinksResponse(url)
                return true
            }
        }
        getActivityContainer().addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webViewModel.universalLinksData.observe(this) { link ->
            val type = link?.type
            if (type == null) {
                pendingUrl?.let { webView.loadUrl(it) }
                pendingUrl = null
                return@observe
            }
            handleLinkByBase(type, id = link.id, filterOptions = link.filterOptions)
        }
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
