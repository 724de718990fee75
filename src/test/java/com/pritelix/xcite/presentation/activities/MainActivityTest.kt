package com.pritelix.xcite.presentation.activities

import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
}
