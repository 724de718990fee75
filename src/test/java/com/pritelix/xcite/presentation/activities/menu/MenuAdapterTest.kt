/*
 * Builds MenuAdapter without MenuFragment. The home page data is fetched through CommonRepo for
 * "en-KW", and its site layout's navigation is handed to the adapter. The list is shown in a bare
 * FragmentActivity. Clicks are recorded in two ways: a MenuOnClicks that logs slug and redirect
 * pairs, and a local broadcast receiver that counts main-menu broadcasts. Idling the main looper
 * lays out the rows before their text is searched.
 */
package com.pritelix.xcite.presentation.activities.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pritelix.xcite.Host
import com.pritelix.xcite.Host.withText
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.databinding.MenuFragmentBinding
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The newer menu as MenuFragment builds it (the fragment waits for the start cluster): the
 * navigation of the server's home data in menu_fragment's list. A leaf category routes to its
 * product list; a category with children opens the category page through the main-menu broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class MenuAdapterTest {
    private val server = Host.server()

    @After
    fun stop() = Host.stop(server)

    @Test
    fun aLeafCategoryRoutesToItsProductListAndAParentToItsCategoryPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val appState = activity.application as XciteApp
        // runBlocking makes the real home-page request on the test thread; the answer's navigation
        // is what the adapter lists.
        val home = runBlocking { CommonRepo(ApiService.create(activity, activity)).getHomePageData("", "en-KW") }.body()!!
        val routed = mutableListOf<Pair<String, String>>()
        val binding = MenuFragmentBinding.inflate(activity.layoutInflater)
        binding.recyclerView.adapter = MenuAdapter(appState, activity, object : MenuOnClicks {
            override fun itemClicked(slug: String, reDirect: String) { routed += slug to reDirect }
        }, home.content.siteLayout!!.navigation!!)
        activity.setContentView(binding.root)
        var categoryPages = 0
        // Registered after the adapter is set but before any click, so every broadcast a click
        // sends is counted.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { categoryPages++ }
        }, IntentFilter(appState.BROADCAST_FOR_MAIN_MENU))
        shadowOf(Looper.getMainLooper()).idle()

        (binding.root.withText("Smartphones")!!.parent as View).performClick()
        // A leaf passes its slug and the redirect type "c" to itemClicked.
        assertEquals(listOf("smartphones/c" to "c"), routed)

        (binding.root.withText("Accessories")!!.parent as View).performClick()
        // Local broadcasts are delivered through the main looper, so it is idled before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, categoryPages)
        // A parent sets selectedMenuItem and sends exactly one broadcast. It does not call
        // itemClicked, so routed still holds only the first pair.
        assertEquals("Accessories", appState.selectedMenuItem!!.title)
        assertEquals(listOf("smartphones/c" to "c"), routed)
    }
}
