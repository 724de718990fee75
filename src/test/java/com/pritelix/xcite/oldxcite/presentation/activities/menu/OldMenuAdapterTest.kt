/*
 * Builds the older menu's data path by hand and checks what clicks on its rows broadcast. A
 * DataStoreRepository over a preference file and a Retrofit ConfigApiService aimed at the
 * StubServer's "xapi/" path feed ConfigRepositoryImpl. CategoryDetailsUseCase reads the category
 * tree from that repository, and MenuAdapter shows it inside an inflated MenuFragmentBinding. One
 * local BroadcastReceiver records every action it is sent, and the main looper is idled after each
 * click so that queued layout and broadcasts run before the assertions. The server and the
 * coroutine scope the data store runs in belong to the test instance and are closed in stop.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.pritelix.xcite.Host.withText
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.MenuFragmentBinding
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryDetailsUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper
import com.pritelix.xcite.oldxcite.network.repositories.ConfigRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * The older menu as OldMenuFragment builds it (the fragment waits for the start cluster): the
 * server's `catalog/categorytree/`, read through the use case its view model calls, in the menu
 * adapters. A leaf sends the product-list redirect with its name, a category with children the category page.
 */
@RunWith(RobolectricTestRunner::class)
class OldMenuAdapterTest {
    /**
     * The server is started when the test instance is built, so each test gets its own. Its
     * address is always read back through baseUrl rather than written as a fixed port.
     */
    private val server = StubServer(0, "magento").start()
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope. The preference data
     * store does its work in this scope, which is cancelled after the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() {
        // The server is stopped first, then the scope is cancelled, which ends the data store's
        // pending work.
        server.stop()
        scope.cancel()
    }

    /**
     * Returns a dynamic proxy of interface T whose every method returns null, for constructor
     * arguments the test does not set up. Proxy only accepts interfaces, and a proxied method with
     * a primitive return type throws NullPointerException when called.
     */
    private inline fun <reified T> empty(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aLeafSendsTheProductListRedirectAndAParentTheCategoryPage() {
        // preferencesDataStoreFile places the named file under the Robolectric application's
        // files, so the data store writes to the test's own sandbox.
        val dataStore = DataStoreRepository(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
            RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
        })
        // The remote data source calls the server at baseUrl + "xapi/". Retrofit decodes responses
        // with Gson, while a separate Moshi instance is handed to the data source.
        val configRepository = ConfigRepositoryImpl(
            ConfigsMapper(), dataStore,
            ConfigRemoteDataSource(Moshi.Builder().build(), Retrofit.Builder().baseUrl(server.baseUrl() + "xapi/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ConfigApiService::class.java)),
            CoroutineDispatcherProvider(), LocalizationMapper(), CategoriesTreeMapper()
        )
        // runBlocking waits for the suspend call to finish. The three other arguments are
        // null-returning proxies from empty.
        val tree = runBlocking { CategoryDetailsUseCase(empty(), configRepository, empty(), empty()).getCategoriesTree() }
        // setup() drives the activity through create, start and resume, so its application and
        // layoutInflater are ready to use.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val appState = activity.application as XciteApp
        val binding = MenuFragmentBinding.inflate(activity.layoutInflater)
        val adapter = MenuAdapter(appState, activity, empty())
        binding.recyclerView.adapter = adapter
        // The cast fails the test if the use case returned anything other than Success, and
        // children!! fails it if the root has no children.
        adapter.setMenu((tree as Success).data.children!!)
        activity.setContentView(binding.root)
        val received = mutableListOf<String>()
        val receiver = object : BroadcastReceiver() {
            // Each delivery appends its action, so the list keeps both the order and the count of
            // broadcasts.
            override fun onReceive(context: Context, intent: Intent) { received += intent.action!! }
        }
        // The same receiver is registered under two filters, and each broadcast is delivered once
        // for the filter it matches.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, IntentFilter(appState.BROADCAST_FOR_MENU_REDIRECT))
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, IntentFilter(appState.BROADCAST_FOR_MAIN_MENU))
        // Idling lets the RecyclerView lay out its rows, which withText needs in order to find
        // them.
        shadowOf(Looper.getMainLooper()).idle()

        binding.root.withText("Smartphones")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one broadcast is expected after the leaf click, and it is the redirect. The
        // selected redirect then holds "c" as reDirect and the row's name as slug.
        assertEquals(listOf(appState.BROADCAST_FOR_MENU_REDIRECT), received)
        assertEquals("c", appState.selectedOldMenuRedirect!!.reDirect)
        assertEquals("Smartphones", appState.selectedOldMenuRedirect!!.slug)

        binding.root.withText("Accessories")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last() is used because the earlier redirect action is still in the list.
        assertEquals(appState.BROADCAST_FOR_MAIN_MENU, received.last())
        assertEquals("Accessories", appState.selectedOldMenuItem!!.name)
    }
}
