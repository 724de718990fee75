package com.pritelix.xcite.presentation.activities.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint

/**
 * The newer screens' web page activity that the Hilt component injects: it shows the page given in
 * the "url" extra. Inside the app the newer screens show web pages in [WebFragment].
 */
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
