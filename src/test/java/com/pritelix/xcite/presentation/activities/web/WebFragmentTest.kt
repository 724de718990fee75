package com.pritelix.xcite.presentation.activities.web

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.home.HomeFragmentDirections
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The web page (job 6 of the start): a shop link inside it opens the app's own screen instead. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    private val server = StubServer(0, "live").start().also { System.setProperty("xcite.server", it.baseUrl()) }

    @After
    fun stop() {
        System.clearProperty("xcite.server")
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aProductLinkOnTheWebPageOpensTheProductPage() {
        val appState = RuntimeEnvironment.getApplication() as XciteApp
        appState.savedStore = appState.COUNTRY_KW
        appState.savedLanguage = appState.LANG_ENG
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        waitFor { host.navController.currentDestination?.id == R.id.navigation_home }
        host.navController.navigate(HomeFragmentDirections.actionNavigationHomeToWebFragment(server.baseUrl() + "en/about-us.html", "false"))
        waitFor { host.childFragmentManager.primaryNavigationFragment is WebFragment }

        val webView = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<WebView>(R.id.web_view)
        val slug = "nova-x5-smartphone-128gb-100001"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, server.baseUrl() + "$slug/p"))
        waitFor { host.navController.currentDestination?.id == R.id.pdpFragment }
        assertEquals(R.id.pdpFragment, host.navController.currentDestination?.id)
        assertEquals(slug, host.navController.currentBackStackEntry?.arguments?.getString("slug"))
    }
}
