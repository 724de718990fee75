/*
 * Drives the older product screens through the launched app against the "magento" server. Each
 * test starts the app in start. The helpers find the current screen with Host.screen, wait with
 * await until a view condition holds, and lay out recycler views before picking a row. slide finds
 * the home's first ProductItemSliderView; openList and openProduct click through it and wait for
 * the target fragment's view. row maps a sku to a list position through the adapter's snapshot.
 * Cart effects are checked on the bottom navigation badge and by fetching the server's cart over
 * HTTP.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.await
import com.pritelix.xcite.Host.layout
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeFragmentOldXcite
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpOldxciteFragment
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ProductItemSliderView
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.plp.CustomAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The older product screens (appEnvironment "magento") as the app reaches them: launcher,
 * Kuwait/English, MainActivity on the older graph, then the older home's "Best sellers" carousel:
 * its title opens the product list (PlpOldxciteFragment), a product opens its page (OldPdpFragment).
 */
@RunWith(RobolectricTestRunner::class)
class OldProductScreensTest {
    /**
     * The server is created per test instance and is stopped in stop.
     */
    private val server = Host.server("magento")
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // Every test runs on a freshly started app, and its MainActivity is kept for screen
        // lookups and the badge.
        main = Host.startApp()
    }

    @After
    fun stop() = Host.stop(server)

    @Test
    fun aHomeCarouselsTitleOpensTheListOfTheServersProducts() {
        val rows = openList()
        // The ids are sorted so the check does not depend on the order in which the list shows its
        // items.
        assertEquals(listOf("100001", "100002", "100003", "100004", "100005", "200001", "200002", "300001"),
            (rows.adapter as CustomAdapter).snapshot().items.map { it.objectID!! }.sorted())
        // The list row shows the bare amount, "120.000", while the product page below prefixes the
        // currency, "KWD 120.000".
        assertEquals("120.000", row(rows, "100001").text(R.id.price))
    }

    @Test
    fun aHomeProductOpensItsPageWithPriceAndWarrantyPlansAndAddingItRaisesTheBadge() {
        val page = openProduct(0) // 100001 at 120 KWD, warranties EW1 and EW2
        await { page.text(R.id.price) == "KWD 120.000" && page.findViewById<View>(R.id.layout_warranty).visibility == View.VISIBLE }

        page.findViewById<View>(R.id.warranty_select_plan).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The pager is expected to hold one page per warranty plan. For this product that is two
        // pages, matching the two tabs checked next.
        await { sheet.findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount == 2 }
        val tabs = sheet.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("1 year extended warranty", "2 years extended warranty"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The sheet is dismissed without picking a plan before the product is added to the cart.
        sheet.dismiss()

        page.findViewById<View>(R.id.add_to_cart).performClick()
        await { badge() == 1 }
        // The server's cart JSON is checked by substring for the product's sku.
        assertTrue(serverCart().contains("\"sku\":\"100001\""))
    }

    @Test
    fun aWarrantyPickedBeforeTheAppWentToTheBackgroundIsAddedWithTheProduct() {
        val page = openProduct(0)
        await { page.findViewById<View>(R.id.layout_warranty).visibility == View.VISIBLE }
        page.findViewById<View>(R.id.warranty_select_plan).performClick()
        val pager = ShadowDialog.getLatestDialog().findViewById<ViewPager2>(R.id.viewPager)
        // The ?: 0 covers the time before the pager has created the page that holds the amount
        // list.
        await { (pager.findViewById<RecyclerView>(R.id.recycler_view_amount)?.adapter?.itemCount ?: 0) > 0 }
        // Clicking the first amount row picks a plan, and the page then shows
        // selected_warranty_layout.
        Host.row(pager.findViewById(R.id.recycler_view_amount), 0).performClick()
        await { page.findViewById<View>(R.id.selected_warranty_layout).visibility == View.VISIBLE }

        // the app goes to the background and comes back
        val pdp = screen()!!
        // Capping the fragment at STARTED runs its pause callbacks, and raising the cap to RESUMED
        // runs resume again, without destroying its view. commitNow applies each change before the
        // next line runs.
        pdp.parentFragmentManager.beginTransaction().setMaxLifecycle(pdp, Lifecycle.State.STARTED).commitNow()
        pdp.parentFragmentManager.beginTransaction().setMaxLifecycle(pdp, Lifecycle.State.RESUMED).commitNow()

        page.findViewById<View>(R.id.add_to_cart).performClick()
        // The test waits until the server holds the product, then requires the warranty flag in
        // the same cart.
        await { serverCart().contains("\"sku\":\"100001\"") }
        assertTrue(serverCart().contains("\"isWarrantyApplied\":true"))
    }

    @Test
    fun addingAnOutOfStockProductFromTheListShowsItsErrorAndAnInStockOneRaisesTheBadge() {
        val rows = openList()
        row(rows, "100005").findViewById<View>(R.id.add_to_cart).performClick()
        // There is no wait here, so the toast is expected as a direct result of the click.
        assertEquals(main.getString(R.string.product_out_of_stock), ShadowToast.getTextOfLatestToast())

        row(rows, "100003").findViewById<View>(R.id.add_to_cart).performClick()
        // The badge reaches 1 only from the in-stock product, because the out-of-stock click added
        // nothing to the cart.
        await { badge() == 1 }
    }

    private fun screen() = Host.screen(main)

    /** A slide of the older home's first product carousel, laid out: slide 0 is its title, slide i + 1 its product i. */
    private fun slide(position: Int): View {
        // slider is assigned inside the await block, which lays out the home list on every try
        // until a carousel child exists.
        var slider: View? = null
        await {
            val home = (screen() as HomeFragmentOldXcite).requireView().findViewById<RecyclerView>(R.id.recyclerview)
            layout(home)
            slider = (0 until home.childCount).map { home.getChildAt(it) }.firstOrNull { it is ProductItemSliderView }
            slider != null
        }
        // Position 0 is the carousel's title slide, and position i + 1 is product i.
        return Host.row(slider!!.findViewById(R.id.recyclerview), position)
    }

    private fun openList(): RecyclerView {
        slide(0).findViewById<View>(R.id.carousel_content).performClick()
        await { (screen() as? PlpOldxciteFragment)?.view != null }
        val rows = screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_viewPlp)
        // The list is returned only after all eight of the server's products are loaded.
        await { rows.adapter!!.itemCount == 8 }
        return rows
    }

    private fun openProduct(index: Int): View {
        slide(index + 1).performClick()
        await { (screen() as? OldPdpFragment)?.view != null }
        return screen()!!.requireView()
    }

    /**
     * Finds the row by the product's id in the adapter's items, not by a fixed position.
     */
    private fun row(rows: RecyclerView, sku: String) = Host.row(rows, (rows.adapter as CustomAdapter).snapshot().items.indexOfFirst { it.objectID == sku })

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A missing badge counts as 0.
     */
    private fun badge() = main.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_cart)?.number ?: 0

    /** The guest's older cart as the server holds it. */
    private fun serverCart() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "xapi/cart").build()).execute().body!!.string()

    /** A link that names a category by its id ("department", as pushes and home links send it) lists that category's products. */
    @Test
    fun aCategoryLinkListsThatCategorysProducts() {
        // The id "11" is expected to list exactly products 100001, 100002 and 100003.
        main.handleLink("department", "", "11")
        await { (screen() as? PlpOldxciteFragment)?.view != null }
        val rows = screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_viewPlp)
        await { rows.adapter!!.itemCount > 0 }
        assertEquals(listOf("100001", "100002", "100003"), (rows.adapter as CustomAdapter).snapshot().items.map { it.objectID!! }.sorted())
    }
}
