/*
 * Starts the whole app with Host.startApp, waits for the home tab, and navigates to WebFragment
 * with a page URL on the local server. The tests do not load pages. They call the WebViewClient
 * registered on the shadow WebView directly, so link handling and the page-finished callback run
 * without a browser engine. One test checks that a "<slug>/p" link is taken over and opens
 * pdpFragment with that slug. The other checks that the loading view goes from VISIBLE to GONE on
 * onPageFinished.
 */
package com.pritelix.xcite.presentation.activities.web

import android.view.View
import android.webkit.WebView
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.await
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.home.HomeFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page (job 6 of the start): a shop link inside it opens the app's own screen instead. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    private val server = Host.server()

    @After
    fun stop() = Host.stop(server)

    /** From the start's home tab to the web page of [url]; returns the navigation host. */
    private fun openWebPage(url: String) = Host.navHost(Host.startApp()).also { host ->
        await { host.navController.currentDestination?.id == R.id.navigation_home }
        // The action is defined on the home destination, so the wait above is needed; the
        // navigation controller rejects an action that the current destination does not have.
        host.navController.navigate(HomeFragmentDirections.actionNavigationHomeToWebFragment(url, "false"))
        // Waits until WebFragment is the primary navigation fragment, so that callers can call
        // requireView on it.
        await { host.childFragmentManager.primaryNavigationFragment is WebFragment }
    }

    @Test
    fun aProductLinkOnTheWebPageOpensTheProductPage() {
        val host = openWebPage(server.baseUrl() + "en/about-us.html")
        val webView = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<WebView>(R.id.web_view)
        val slug = "nova-x5-smartphone-128gb-100001"
        // A true result means the client handles the link itself instead of loading it; here the
        // URL is the base URL plus "nova-x5-smartphone-128gb-100001/p".
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, server.baseUrl() + "$slug/p"))
        await { host.navController.currentDestination?.id == R.id.pdpFragment }
        // The slug argument must be the path part before "/p", taken from the intercepted URL.
        assertEquals(slug, host.navController.currentBackStackEntry?.arguments?.getString("slug"))
    }

    @Test
    fun theLoadingBarStaysUntilThePageHasLoaded() {
        val url = server.baseUrl() + "en/about-us.html"
        val host = openWebPage(url)
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val webView = page.findViewById<WebView>(R.id.web_view)
        // Right after opening, the bar is visible; the shadow WebView loads nothing, so only the
        // manual onPageFinished call below can hide it.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.loading).visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, page.findViewById<View>(R.id.loading).visibility)
    }
}
