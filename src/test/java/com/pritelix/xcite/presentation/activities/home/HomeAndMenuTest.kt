package com.pritelix.xcite.presentation.activities.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer
import java.time.Duration

/**
 * The home pages and menus of both generations (issue 7, items 4 and 5), reached as the app reaches
 * them: the launcher's first start fetches the config from the stub server, Kuwait/English is chosen,
 * and MainActivity opens the graph the server's appEnvironment picks.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAndMenuTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as XciteApp

    @After
    fun stop() {
        System.clearProperty("xcite.server")
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun startMain(environment: String): MainActivity {
        ShadowLog.stream = System.out
        server = StubServer(0, environment).start().also { System.setProperty("xcite.server", it.baseUrl()) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        app.savedStore = "kw"
        app.savedLanguage = "en"
        return Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("PUSH_URL", "")).setup().get()
    }

    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

    private fun MainActivity.screen(): Fragment {
        idleUntil { host().childFragmentManager.primaryNavigationFragment?.view != null }
        return host().childFragmentManager.primaryNavigationFragment!!
    }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /** Opens the menu tab and waits for [title] among its entries. */
    private fun MainActivity.menuEntry(title: String): View {
        screen()
        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_menu
        var entry: View? = null
        idleUntil { host().navController.currentDestination?.id == R.id.navigation_menu && screen().view?.withText(title).also { entry = it } != null }
        return entry!!
    }

    private fun MainActivity.destination() = host().navController.currentBackStackEntry!!

    @Test
    fun newHomeShowsEveryComponentOfTheServersHomePage() {
        val home = startMain("live").screen() as HomeFragment
        val root = home.requireView().findViewById<LinearLayout>(R.id.root_home)
        idleUntil { root.childCount == 7 }

        assertEquals(7, root.childCount) // hero banner, carousel, two columns, mosaic, text row, image row, contents carousel
        assertEquals(2, root.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        assertEquals("Best sellers", root.getChildAt(1).findViewById<TextView>(R.id.carousel_heading).text.toString())
        assertEquals(4, root.getChildAt(1).findViewById<RecyclerView>(R.id.carousal_recyclerView).adapter!!.itemCount)
    }

    @Test
    fun aMenuCategoryTapOpensItsProductList() {
        val main = startMain("live")
        (main.menuEntry("Smartphones").parent as View).performClick() // the row listens
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.plpFragment, main.destination().destination.id)
        assertEquals("smartphones/c", main.destination().arguments!!.getString("plp_slug"))
    }
}
