package com.pritelix.xcite.presentation.activities

import android.content.Intent
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.home.HomeFragment
import com.pritelix.xcite.presentation.activities.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen (job 3 of the start): the config's appEnvironment picks the navigation graph and its home. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = Host.server()

    @After
    fun stop() = Host.stop(server)

    @Test
    fun anyOtherEnvironmentLoadsTheNewerGraphAndItsHome() {
        val host = Host.navHost(Host.startApp())
        Host.await { host.childFragmentManager.primaryNavigationFragment != null }
        assertEquals(R.id.navigation_home, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    /** A later start from the launcher (store saved, in a new process: no store change pending) with a link opens
     *  the page it names over the home: a product page, a category's list, a web page. */
    @Test
    fun aLinkOpensItsPageOverTheHomeOnALaterStart() {
        Host.startApp()
        val slug = "nova-x5-smartphone-128gb-100001"
        val web = server.baseUrl() + "about-us"
        listOf(Triple("$slug/p", R.id.pdpFragment, "slug" to slug), Triple("laptops/c", R.id.plpFragment, "plp_slug" to "laptops/c"),
            Triple("about-us", R.id.webFragment, "url" to web)).forEach { (link, page, argument) ->
            MainActivity.appState.FROM_LANG_CHANGE_STORE_CHANGE = false
            val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("pushurl", server.baseUrl() + link)).setup().get()
            val host = Host.navHost(Robolectric.buildActivity(MainActivity::class.java, Host.started(splash)).setup().get())
            Host.await { host.navController.currentDestination?.id == page }
            assertEquals(argument.second, host.navController.currentBackStackEntry!!.arguments!!.getString(argument.first))
            assertEquals(R.id.navigation_home, host.navController.previousBackStackEntry?.destination?.id)
        }
    }
}
