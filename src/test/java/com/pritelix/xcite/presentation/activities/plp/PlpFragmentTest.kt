/*
 * Tests PlpFragment and the product page reached from it inside the MainActivity that
 * Host.startApp returns, with a server from Host.server() that is stopped after each test. Most
 * tests begin with search(), which opens the list from the toolbar box, submits a query and waits
 * for matching names. openProductPage then taps the first row and waits for pdpFragment.
 * filterView opens the fragment's filter dialog only once and lays out its list on each poll to
 * find a view. serverCart reads the guest cart back through Host.repo(), so the assertions check
 * what the server holds and not only the badge.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.await
import com.pritelix.xcite.Host.find
import com.pritelix.xcite.Host.layout
import com.pritelix.xcite.Host.row
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.pdp.LoginMandatoryDialog
import com.pritelix.xcite.presentation.activities.pdp.PdpFragment
import com.pritelix.xcite.presentation.activities.user.signedIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The newer product list (PlpFragment) as the app reaches it: launcher, Kuwait/English, MainActivity,
 * then the toolbar's search box, against the stub server's catalogue and search service.
 */
@RunWith(RobolectricTestRunner::class)
class PlpFragmentTest {
    private val server = Host.server()
    /**
     * Set in start; the signed-in test replaces it with the activity that signedIn returns.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Host.startApp()
    }

    @After
    fun stop() = Host.stop(server)

    @Test
    fun aQueryFromTheToolbarListsTheMatchingProducts() {
        search("smartphone")
        // Sorted, because this test checks only which products are listed, not their order.
        assertEquals(listOf("Nova X5 Smartphone 128GB", "Nova X5 Smartphone 256GB", "Orbit S2 Smartphone"), names().sorted())
    }

    @Test
    fun aMenuCategoryListsItsProducts() {
        // the menu's category rows open the list with the category's slug (HomeAndMenuTest taps one)
        Host.navHost(activity).navController.navigate(R.id.plpFragment, bundleOf("plp_slug" to "smartphones/c"))
        // The wait needs both the fragment's view and all three names before the comparison.
        await { plp()?.view != null && names().size == 3 }
        assertEquals(listOf("Nova X5 Smartphone 128GB", "Nova X5 Smartphone 256GB", "Orbit S2 Smartphone"), names().sorted())
    }

    @Test
    fun aCategoryLinkWithRefinementsListsOnlyTheRefinedProducts() {
        // a link may carry refinements after "?": here a sort part before them, then a search text before them
        val highest = app().getSearchIndex(app().INDEX_HIGHEST_PRICE)
        val nova = listOf("Nova X5 Smartphone 128GB", "Nova X5 Smartphone 256GB")
        // Both links keep the brand refinement, so each must give only the two Nova phones,
        // whatever comes before it.
        for (query in listOf("sortBy=$highest&refinementList[brand][0]=Nova", "q=smartphone&refinementList[brand][0]=Nova")) {
            // The fragment shown before navigating is kept, so the wait needs a new PlpFragment
            // instance rather than the one left by the previous loop pass, or null on the first
            // pass.
            val before = plp()
            Host.navHost(activity).navController.navigate(R.id.plpFragment, bundleOf("plp_slug" to "smartphones/c?$query"))
            await { plp().let { it != before && it?.view != null } && names().size == 2 }
            assertEquals(nova, names().sorted())
        }
    }

    @Test
    fun addingFromTheListPutsTheProductInTheServersCartAndRaisesTheBadge() {
        search("orbit s2")
        row(list(), 0).findViewById<View>(R.id.add_to_cart).performClick()
        // A lambda, so each poll reads the badge again; it yields null while the cart tab has no
        // badge.
        val badge = { activity.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_cart)?.number }
        await { badge() == 1 }
        // Read from the server's cart, not the UI, so the add must have reached the server.
        assertEquals(listOf("100003"), serverCart().items!!.map { it.sku })
    }

    @Test
    fun aProductPageShowsItsPriceAndItsWarrantyPlansWithTheirPrices() {
        openProductPage("256gb")
        // with the warranties in, "None" shows as the chosen plan
        await { page().findViewById<TextView>(R.id.price).text.contains("150.000") && page().findViewById<TextView>(R.id.warranty_none).typeface == Typeface.DEFAULT_BOLD }

        // 100002 has two plans of one vendor: 10% and 18% of its price
        assertEquals(listOf("15.000", "27.000"), warrantyPlanPrices())
        // The warranty sheet opened by warrantyPlanPrices is still the latest dialog, so its first
        // tab is read from it.
        assertEquals("Extended warranty", ShadowDialog.getLatestDialog().findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.text)
    }

    /** Opens the product page's warranty sheet, shows all periods of its plan and reads the price of each. */
    private fun warrantyPlanPrices(): List<String> {
        page().findViewById<View>(R.id.warranty_select_plan).performClick()
        // Gives null while no dialog is showing, so the wait below keeps polling until the sheet's
        // period list appears.
        val periods = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recycler_view_vendor_AAA) }
        await { (periods()?.adapter?.itemCount ?: 0) > 0 }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.show_all_periods).performClick()
        // Each row's capacity text ends with the price, so a row ending in "15.000" yields
        // "15.000".
        return (0 until periods()!!.adapter!!.itemCount).map { row(periods()!!, it).findViewById<TextView>(R.id.capacity).text.toString().substringAfterLast(' ') }
    }

    @Test
    fun aProductPageOfTheSaudiStoreShowsItsPriceInRiyals() {
        // the country choice saves the Saudi store (LanguageCountrySelectionActivityTest); the page asks by locale only
        app().savedStore = "sa"
        openProductPage("256gb")
        await { page().findViewById<TextView>(R.id.price).text.isNotEmpty() }
        // Shown as "SAR" with two decimals, while the Kuwait store's price reads "150.000".
        assertEquals("SAR 150.00", page().findViewById<TextView>(R.id.price).text.toString())
    }

    @Test
    fun backFromAProductPageShowsTheListAgainAndTheToolbarSearchesAgain() {
        search("smartphone")
        // A tap on the row itself, not its add button, opens the product page.
        row(list(), 0).performClick()
        await { Host.navHost(activity).navController.currentDestination?.id == R.id.pdpFragment }
        activity.onBackPressed()
        // The list must be back with all three results before the next search, which shows that
        // the toolbar box still drives the list.
        await { plp()?.view != null && names().size == 3 }
        search("orbit s2")
        assertEquals(listOf("Orbit S2 Smartphone"), names())
    }

    @Test
    fun aProductPageShowsTheScoreAndCountOfItsReviews() {
        openProductPage("256gb")
        // the reviews feed (a setting: the stub server) gives 100002 a score of 3.2 of 10 from 2 + 2 reviews
        await { page().findViewById<TextView>(R.id.tvProductRaitingInfo).text.isNotEmpty() }
        // Halving the score of 3.2 gives 1.6, and the two counts of 2 add up to 4.
        assertEquals("1.6 ( 4 Reviews )", page().findViewById<TextView>(R.id.tvProductRaitingInfo).text.toString())
    }

    @Test
    fun aStoreChosenOnTheProductPageHoldsTheProductForPickupInTheServersCart() {
        openProductPage("256gb")
        // the store buttons answer once the product's pickup stores have arrived
        await { page().findViewById<View>(R.id.choose_your_store).hasOnClickListeners() }
        page().findViewById<View>(R.id.choose_your_store).performClick()
        // Kept from the click onward; the confirm and pickup steps below all happen in this same
        // sheet.
        val sheet = ShadowDialog.getLatestDialog()
        val stores = sheet.findViewById<RecyclerView>(R.id.store_list)
        assertEquals(listOf("Avenues Mall"), (0 until stores.adapter!!.itemCount).map { row(stores, it).findViewById<TextView>(R.id.store_option).text.toString() })
        row(stores, 0).findViewById<View>(R.id.store_list_item_container).performClick()
        // Confirm is polled until it is enabled after the store row is chosen.
        await { sheet.findViewById<View>(R.id.btn_confirm).isEnabled }
        sheet.findViewById<View>(R.id.btn_confirm).performClick()
        // After confirm, the sheet's pickup form fields are filled before the pickup is confirmed.
        sheet.findViewById<TextView>(R.id.edt_first_name).text = "Mona"
        sheet.findViewById<TextView>(R.id.edt_last_name).text = "Saleh"
        sheet.findViewById<TextView>(R.id.edt_civil_id).text = "290010112345"
        sheet.findViewById<View>(R.id.btn_confirm_pickup).performClick()
        await { page().findViewById<TextView>(R.id.chosen_store_name).text == "Avenues Mall" }
        // The server must hold the product with the chosen store as its pickup store.
        assertEquals(listOf("100002" to "Avenues Mall"), serverCart().items!!.map { it.sku to it.pickupStore?.name })
    }

    @Test
    fun aGuestAddingFromTheProductPageIsAskedToSignIn() {
        openProductPage("256gb")
        await { page().findViewById<TextView>(R.id.price).text.contains("150.000") }
        page().findViewById<View>(R.id.add_to_cart).performClick()
        // The cast fails the test if the latest dialog is any other kind.
        val dialog = ShadowDialog.getLatestDialog() as LoginMandatoryDialog
        assertEquals(app().getLocale("login_mandatory_add_item", null), dialog.logInMandatoryTextView.text)
        // Null both when the cart has no items list and when the list is empty.
        assertEquals(null, serverCart().items?.firstOrNull())
    }

    @Test
    fun aSignedInCustomerAddsFromTheProductPageToTheServersCart() {
        // signedIn returns the activity to use from now on, so the field is replaced.
        activity = signedIn(activity, "rana@example.com", "secret123")
        openProductPage("256gb")
        await { page().findViewById<TextView>(R.id.price).text.contains("150.000") }
        page().findViewById<View>(R.id.add_to_cart).performClick()
        await { activity.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_cart)?.number == 1 }
        // Null goes where serverCart passes the anonymous id, so this reads the cart without the
        // guest id.
        val cart = runBlocking { Host.repo().verifyCartData(app().savedStore, app().savedLanguage, null, app().langCountry) }.body()!!
        assertEquals(listOf("100002"), cart.items!!.map { it.sku })
    }

    @Test
    fun aBrandFilterNarrowsTheListAndShowsItsCountAndASortStillApplies() {
        search("smartphone")
        val nova = filterView { it is TextView && it.text.startsWith("Nova (") } as TextView
        // The label holds the brand, its hit count in brackets and a trailing space.
        assertEquals("Nova (2) ", nova.text.toString())
        (nova.parent as View).findViewById<View>(R.id.selectableItemCheckBox).performClick()
        await { names().size == 2 }
        assertEquals(listOf("Nova X5 Smartphone 128GB", "Nova X5 Smartphone 256GB"), names().sorted())
        // the filter's search answer re-sized the dialog's category list: its rows still lay out, and a sort applies
        filterView { it.id == R.id.sort_highest }.performClick()
        // With only the Nova phones left, highest first puts the 256GB model before the 128GB one.
        await { names() == listOf("Nova X5 Smartphone 256GB", "Nova X5 Smartphone 128GB") }
    }

    @Test
    fun thePriceRangeSpansTheHitsAndItAndACategoryNarrowTheList() {
        // "gb": two phones (Mobiles, 120 and 150) and two laptops (Computers, 280 and 420)
        search("gb")
        // A lambda, so the two price labels are read again on each poll.
        val ends = { listOf(R.id.price_value_minimum, R.id.price_value_maximum).map { id -> (filterView { it.id == id } as TextView).text.toString() } }
        // The ends match the cheapest and dearest hits, 120 and 420.
        await { ends() == listOf("120", "420") }
        // a tap at three quarters of the bar moves its upper end there (about 345): the dearer laptop goes
        val bar = filterView { it.id == R.id.priceRangeSeekBarVis }
        // A press and release at 75% of the bar's width, at half its height: 120 + 0.75 × (420 −
        // 120) = 345, which keeps the 280 laptop and drops the 420 one.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.onTouchEvent(MotionEvent.obtain(0, 0, it, bar.width * 0.75f, bar.height / 2f, 0)) }
        await { names().sorted() == listOf("Atlas 14 Laptop i5 16GB", "Nova X5 Smartphone 128GB", "Nova X5 Smartphone 256GB") }
        (filterView { it is TextView && it.text.startsWith("Computers (") }.parent as View).performClick()
        await { names() == listOf("Atlas 14 Laptop i5 16GB") }
    }

    @Test
    fun theInStockFilterLeavesOutWhatIsOutOfStock() {
        // the query matches the accessories category: the charger (in stock) and the earbuds (none left)
        search("accessories") { it.sorted() == listOf("Fast charger 30W", "Wireless earbuds") }
        (filterView { it.id == R.id.filterInStock && it.visibility == View.VISIBLE } as CompoundButton).isChecked = true
        await { names() == listOf("Fast charger 30W") }
    }

    @Test
    fun aSortFromTheFilterDialogReordersTheList() {
        search("smartphone")
        filterView { it.id == R.id.sort_highest }.performClick()
        // Descending price puts the 256GB phone first and the Orbit last; the lowest sort below
        // must reverse this.
        await { names() == listOf("Nova X5 Smartphone 256GB", "Nova X5 Smartphone 128GB", "Orbit S2 Smartphone") }
        filterView { it.id == R.id.sort_lowest }.performClick()
        await { names() == listOf("Orbit S2 Smartphone", "Nova X5 Smartphone 128GB", "Nova X5 Smartphone 256GB") }
    }

    @Test
    fun addingAnOutOfStockProductShowsItsError() {
        search("earbuds")
        row(list(), 0).findViewById<View>(R.id.add_to_cart).performClick()
        // The toast is read right after the click with no wait.
        assertEquals(activity.getString(R.string.product_out_of_stock), ShadowToast.getTextOfLatestToast())
    }

    /** Taps the toolbar's search box (which opens the list), submits [text] and waits until the list [shows] its results. */
    private fun search(text: String, shows: (List<String>) -> Boolean = { n -> n.isNotEmpty() && n.all { it.contains(text, ignoreCase = true) } }) {
        val box = activity.findViewById<SearchView>(R.id.searchViewMain)
        box.performClick()
        // The box's click opens the list, so the wait for its adapter comes before the query is
        // submitted.
        await { plp()?.view?.findViewById<RecyclerView>(R.id.recycler_viewPlp)?.adapter != null }
        // The second argument submits the query rather than only filling the box.
        box.setQuery(text, true)
        await { shows(names()) }
    }

    /** Searches [text] and opens the first product of the list. */
    private fun openProductPage(text: String) {
        search(text)
        row(list(), 0).performClick()
        await { Host.navHost(activity).navController.currentDestination?.id == R.id.pdpFragment }
    }

    private fun pdp() = Host.screen(activity) as PdpFragment
    private fun page() = pdp().requireView()
    private fun app() = activity.applicationContext as XciteApp

    /** The guest's cart as the server holds it. */
    private fun serverCart() = runBlocking { Host.repo().verifyCartData(app().savedStore, app().savedLanguage, app().anonymousId, app().langCountry) }.body()!!

    /** Opens the list's filter dialog (once) and waits for a view of it that [match] accepts. */
    private fun filterView(match: (View) -> Boolean): View {
        // Opened only while the fragment holds no dialog, so repeated calls in one test reuse the
        // same dialog.
        if (plp()!!.filterDialog == null) plp()!!.requireView().findViewById<View>(R.id.search_filter_sort).performClick()
        var found: View? = null
        await {
            val filters = plp()!!.filterDialog!!.requireView().findViewById<RecyclerView>(R.id.filterList)
            // The list is laid out again on every poll before find searches it, so rows from a
            // late answer are included.
            layout(filters)
            found = filters.find(match)
            found != null
        }
        // Set inside the wait's lambda, and not null once the wait has returned.
        return found!!
    }

    /**
     * Null while another screen is shown, which the waits depend on instead of failing on a cast.
     */
    private fun plp() = Host.screen(activity) as? PlpFragment
    private fun list() = plp()!!.requireView().findViewById<RecyclerView>(R.id.recycler_viewPlp)
    /**
     * Names come from the adapter's snapshot, not from the row views.
     */
    private fun names() = (list().adapter as CustomAdapter).snapshot().items.map { it.name.toString() }
}
