package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list

import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older store locator as a guest reaches it (account tab, "Store locator" row), against the
 * stub server: without the location, the screen lists the shop's stores.
 */
@RunWith(RobolectricTestRunner::class)
class StoreListActivityTest {
    private val shop = OldShopBackend()

    @After
    fun stop() = shop.stop()

    @Test
    fun theStoreLocatorListsTheShopsStores() {
        val screen = Robolectric.buildActivity(StoreListActivity::class.java, Host.started(shop.openAccountRow("Store locator"))).setup()
        val stores = screen.get()
        // the map asks for the location; the customer refuses it and comes back to the screen
        Host.await { shadowOf(stores).lastRequestedPermission != null }
        val asked = shadowOf(stores).lastRequestedPermission
        stores.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        screen.pause().resume()
        val list = stores.findViewById<RecyclerView>(R.id.recyclerview)
        Host.await { list.adapter != null }
        Host.layout(list)

        val expected = JsonParser.parseString(shop.post("showroom/list/").body!!.string()).asJsonObject["list"].asJsonArray
            .map { it.asJsonObject["showroomName"].asString }
        assertEquals(expected.sorted(), (0 until list.childCount)
            .map { list.getChildAt(it).findViewById<TextView>(R.id.tv_showroom_name).text.toString() }.sorted())
    }
}
