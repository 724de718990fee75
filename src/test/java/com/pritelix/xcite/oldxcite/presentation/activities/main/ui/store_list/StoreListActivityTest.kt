package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list

import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older store locator as a guest reaches it (account tab, "Store locator" row), against the
 * stub server: without the location, the screen lists the shop's stores and its map marks each of them.
 */
@RunWith(RobolectricTestRunner::class)
class StoreListActivityTest {
    @get:Rule val shop = OldShopBackend()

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

        val shown = JsonParser.parseString(shop.post("showroom/list/").body!!.string()).asJsonObject["list"].asJsonArray.map { it.asJsonObject }
        assertEquals(shown.map { it["showroomName"].asString }.sorted(), (0 until list.childCount)
            .map { list.getChildAt(it).findViewById<TextView>(R.id.tv_showroom_name).text.toString() }.sorted())

        // and the map shows one marker at each store
        val map = arrayOfNulls<GoogleMap>(1)
        (stores.supportFragmentManager.findFragmentById(R.id.map_fragment)!!.childFragmentManager
            .findFragmentById(R.id.support_map_fragment) as SupportMapFragment).getMapAsync { map[0] = it }
        Host.await { map[0] != null && map[0]!!.markers.size == shown.size }
        assertEquals(shown.map { LatLng(it["latitude"].asString.toDouble(), it["longitude"].asString.toDouble()) }.toSet(),
            map[0]!!.markers.map { it.position }.toSet())
    }
}
