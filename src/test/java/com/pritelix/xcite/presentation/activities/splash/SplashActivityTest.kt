/*
 * Starts SplashActivity under Robolectric against a stub server that is started for each test and
 * stopped after it, and checks which screen the splash opens next. Three tests share the
 * nextScreen polling loop. It moves the main looper's fake clock forward in 100 ms steps so
 * delayed posts fire, then reads the next started activity from the shadow. The tests expect a
 * saved store and language to lead to MainActivity, and no saved values to lead to country
 * selection. With build tags of "test-keys", they expect an error dialog and no next screen.
 */
package com.pritelix.xcite.presentation.activities.splash

import android.content.Intent
import android.os.Looper
import com.pritelix.xcite.Host
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** The launcher (job 1 of the start): root check, first start, second start, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = Host.server()

    @After
    fun stop() = Host.stop(server)

    /** Runs the main looper (and its delayed posts) until the splash has started its next screen. */
    private fun nextScreen(splash: SplashActivity): Intent? {
        // Gives up after 20 seconds of wall time and returns null, which the callers' assertions
        // then report as a mismatch.
        val deadline = System.currentTimeMillis() + 20_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            // idleFor advances the looper's fake clock, so posts the splash delays can run without
            // real waiting; a plain idle() would leave them queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
            Thread.sleep(20)
        }
        return next
    }

    @Test
    fun firstStartFetchesTheConfigAndOpensCountrySelection() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LanguageCountrySelectionActivity::class.java.name, nextScreen(splash)?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun savedStoreAndLanguageGoStraightToTheMainScreen() {
        val appState = RuntimeEnvironment.getApplication() as XciteApp
        appState.savedStore = appState.COUNTRY_KW
        appState.savedLanguage = appState.LANG_ENG
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = nextScreen(splash)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The launch intent carries no push data, so the extra is expected to be present as an
        // empty string rather than missing.
        assertEquals("", next?.getStringExtra("PUSH_URL"))
    }

    @Test
    fun aRotationDuringTheDelayOpensTheMainScreenOnce() {
        val appState = RuntimeEnvironment.getApplication() as XciteApp
        appState.savedStore = appState.COUNTRY_KW
        appState.savedLanguage = appState.LANG_ENG
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val rotated = controller.get()
        // recreate() destroys the first instance while its delayed start may still be pending and
        // builds a new one, as a configuration change does.
        controller.recreate()
        assertEquals(MainActivity::class.java.name, nextScreen(controller.get())?.component?.className)
        // Two more seconds on the fake clock give any start left queued by the destroyed instance
        // a chance to fire; the assertion below expects none, so MainActivity opens only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(rotated).nextStartedActivity)
    }

    @Test
    fun aRootedDeviceIsStoppedByTheErrorDialog() {
        // The tags are set before the activity is built, so the check made during setup already
        // sees them.
        ShadowBuild.setTags("test-keys")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        // The same polling as nextScreen, but it waits for any dialog instead of a started
        // activity.
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(ShadowDialog.getLatestDialog() is ErrorDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
