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

    @Test
    fun aProductLinkOnTheWebPageOpensTheProductPage() {
        val host = Host.navHost(Host.startApp())
        await { host.navController.currentDestination?.id == R.id.navigation_home }
        host.navController.navigate(HomeFragmentDirections.actionNavigationHomeToWebFragment(server.baseUrl() + "en/about-us.html", "false"))
        await { host.childFragmentManager.primaryNavigationFragment is WebFragment }

        val webView = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<WebView>(R.id.web_view)
        val slug = "nova-x5-smartphone-128gb-100001"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, server.baseUrl() + "$slug/p"))
        await { host.navController.currentDestination?.id == R.id.pdpFragment }
        assertEquals(slug, host.navController.currentBackStackEntry?.arguments?.getString("slug"))
    }

    @Test
    fun theLoadingBarStaysUntilThePageHasLoaded() {
        val host = Host.navHost(Host.startApp())
        await { host.navController.currentDestination?.id == R.id.navigation_home }
        val url = server.baseUrl() + "en/about-us.html"
        host.navController.navigate(HomeFragmentDirections.actionNavigationHomeToWebFragment(url, "false"))
        await { host.childFragmentManager.primaryNavigationFragment is WebFragment }

        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val webView = page.findViewById<WebView>(R.id.web_view)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.loading).visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, page.findViewById<View>(R.id.loading).visibility)
    }
}
