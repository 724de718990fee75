package com.pritelix.xcite.presentation.activities

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.home.HomeFragment
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import com.pritelix.xcite.presentation.activities.splash.SplashActivity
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

/** The main screen (job 3 of the start): the config's appEnvironment picks the navigation graph and its home. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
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

    /** A first start through the splash (which caches the server's config), then the main screen. */
    private fun homeFor(environment: String): Fragment? {
        server.setAppEnvironment(environment)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LanguageCountrySelectionActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component?.className)
        val appState = RuntimeEnvironment.getApplication() as XciteApp
        appState.savedStore = appState.COUNTRY_KW
        appState.savedLanguage = appState.LANG_ENG
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment != null }
        assertEquals(R.id.navigation_home, host.navController.currentDestination?.id)
        return host.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun anyOtherEnvironmentLoadsTheNewerGraphAndItsHome() {
        assertTrue(homeFor("live") is HomeFragment)
    }
}
