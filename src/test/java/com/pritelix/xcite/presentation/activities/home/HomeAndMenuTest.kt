package com.pritelix.xcite.presentation.activities.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.withText
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home pages and menus of both generations, reached as the app reaches
 * them: the launcher's first start fetches the config from the stub server, Kuwait/English is chosen,
 * and MainActivity opens the graph the server's appEnvironment picks.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAndMenuTest {
    private val server = Host.server()

    @After
    fun stop() = Host.stop(server)

    private fun MainActivity.screen(): Fragment {
        Host.await { Host.screen(this)?.view != null }
        return Host.screen(this)!!
    }

    /** Opens the menu tab and waits for [title] among its entries. */
    private fun MainActivity.menuEntry(title: String): View {
        screen()
        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_menu
        var entry: View? = null
        Host.await { Host.navHost(this).navController.currentDestination?.id == R.id.navigation_menu && screen().view?.withText(title).also { entry = it } != null }
        return entry!!
    }

    private fun MainActivity.destination() = Host.navHost(this).navController.currentBackStackEntry!!

    @Test
    fun newHomeShowsEveryComponentOfTheServersHomePage() {
        val home = Host.startApp().screen() as HomeFragment
        val root = home.requireView().findViewById<LinearLayout>(R.id.root_home)
        Host.await { root.childCount == 7 }

        assertEquals(7, root.childCount) // hero banner, carousel, two columns, mosaic, text row, image row, contents carousel
        assertEquals(2, root.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        assertEquals("Best sellers", root.getChildAt(1).findViewById<TextView>(R.id.carousel_heading).text.toString())
        assertEquals(4, root.getChildAt(1).findViewById<RecyclerView>(R.id.carousal_recyclerView).adapter!!.itemCount)
    }

    @Test
    fun aCarouselProductAtItsMaximumDoesNotBlockAddingAnotherProduct() {
        val home = Host.startApp().screen() as HomeFragment
        val root = home.requireView().findViewById<LinearLayout>(R.id.root_home)
        Host.await { root.childCount == 7 }
        val carousel = root.getChildAt(1).findViewById<RecyclerView>(R.id.carousal_recyclerView)
        val app = home.requireContext().applicationContext as XciteApp
        fun add(position: Int, sku: String, quantity: Int) {
            Host.row(carousel, position).findViewById<View>(R.id.add_to_cart).performClick()
            Host.await { app.oldCartData?.items?.any { it.sku == sku && it.quantity == quantity } == true }
        }
        // the carousel's third product (sku 200001) may be bought twice; its second add reaches that
        add(2, "200001", 1)
        add(2, "200001", 2)
        add(1, "100003", 1)
    }

    @Test
    fun aMenuCategoryTapOpensItsProductList() {
        val main = Host.startApp()
        (main.menuEntry("Smartphones").parent as View).performClick() // the row listens
        Host.idle()

        assertEquals(R.id.plpFragment, main.destination().destination.id)
        assertEquals("smartphones/c", main.destination().arguments!!.getString("plp_slug"))
    }
}
