/*
 * Starts the whole app with Host.startApp against a server configured for "magento", and checks
 * the older screens it reaches. These are the home feed's three components, the menu's category
 * page with its product lists, and a leaf's product list after a product page, Back and a search.
 * Screens are found with screen(main), rows by their text with withText, and product lists are
 * compared through skus. The server is stopped after each test.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.screen
import com.pritelix.xcite.Host.withText
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.HomePopularCategories
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeProductItem
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpOldxciteFragment
import com.pritelix.xcite.oldxcite.presentation.activities.menu.OldMenuFragment
import com.pritelix.xcite.oldxcite.presentation.activities.menucategorypage.OldMenuCategoryFragment
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.OldPdpFragment
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.plp.CustomAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older graph's home and menu, reached from the launcher against a
 * stub server whose config says appEnvironment "magento".
 */
@RunWith(RobolectricTestRunner::class)
class OldHomeAndMenuTest {
    /**
     * Created for each test instance, and shut down by stop after each test.
     */
    private val server = Host.server("magento")

    @After
    fun stop() = Host.stop(server)

    @Test
    fun theOlderHomeShowsTheServersHomeFeed() {
        val main = Host.startApp()
        Host.await { (screen(main) as? HomeFragmentOldXcite)?.view != null }
        val list = screen(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // Waits for three feed entries. The casts below expect banner, product row and categories
        // in that order.
        Host.await { (list.adapter as HomePagingAdapter).data.size == 3 }

        val feed = (list.adapter as HomePagingAdapter).data
        assertEquals(2, (feed[0] as HomeBanner).bannerItemsList!!.size)
        assertEquals("Best sellers", (feed[1] as HomeProductItem).title)
        assertEquals(4, (feed[1] as HomeProductItem).productList!!.size)
        assertEquals(3, (feed[2] as HomePopularCategories).categoryList!!.size)
        assertEquals(View.VISIBLE, list.visibility) // the skeleton gave way
    }

    /**
     * Menu, then Accessories, opens its category page. All products lists 100004 and 100005, Back
     * returns to the page, and tapping the Chargers subcategory must navigate to plpFragment.
     */
    @Test
    fun anOlderMenuCategoryOpensItsPageWhoseAllProductsLinkListsItsProductsAndASubcategoryTheProductList() {
        val main = Host.startApp()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_menu
        var entry: View? = null
        // entry is set inside the await through also, so it holds the found view for the click
        // that follows.
        Host.await { (screen(main) as? OldMenuFragment)?.view?.withText("Accessories").also { entry = it } != null }
        entry!!.performClick()
        Host.await { (screen(main) as? OldMenuCategoryFragment)?.view?.withText("Chargers").also { entry = it } != null }
        assertEquals("Accessories", screen(main)!!.requireView().findViewById<TextView>(R.id.menu_item_title).text.toString())

        screen(main)!!.requireView().findViewById<View>(R.id.all_products).performClick()
        // skus sorts the ids, so this comparison ignores the order the list shows them in.
        Host.await { skus(main) == listOf("100004", "100005") }
        main.onBackPressed()
        // After Back the page's view is rebuilt, so Chargers is looked up again instead of reusing
        // the old entry.
        Host.await { (screen(main) as? OldMenuCategoryFragment)?.view?.withText("Chargers").also { entry = it } != null }

        entry!!.performClick()
        Host.await { Host.navHost(main).navController.currentDestination?.id == R.id.plpFragment }
    }

    /**
     * The Smartphones leaf lists three phones. After a product page and Back the same three show
     * again, and a submitted toolbar query narrows the list to 100003.
     */
    @Test
    fun anOlderMenuLeafListsItsProductsAndBackOnTheListTheToolbarSearchesAgain() {
        val main = Host.startApp()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_menu
        var entry: View? = null
        Host.await { (screen(main) as? OldMenuFragment)?.view?.withText("Smartphones").also { entry = it } != null }
        entry!!.performClick()
        Host.await { skus(main) == listOf("100001", "100002", "100003") }

        // a product page and Back: the list's view is made again on the same fragment
        main.handleLink("product", "", "100003")
        Host.await { screen(main) is OldPdpFragment }
        main.onBackPressed()
        Host.await { skus(main) == listOf("100001", "100002", "100003") }
        // The second argument of setQuery submits the query; "orbit s2" must match only 100003.
        main.findViewById<SearchView>(R.id.searchViewMain).setQuery("orbit s2", true)
        Host.await { skus(main) == listOf("100003") }
    }

    /** The skus the older product list shows, sorted; null while another screen shows. */
    private fun skus(main: MainActivity) = ((screen(main) as? PlpOldxciteFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_viewPlp)
        ?.adapter as? CustomAdapter)?.snapshot()?.items?.map { it.objectID!! }?.sorted()
}
