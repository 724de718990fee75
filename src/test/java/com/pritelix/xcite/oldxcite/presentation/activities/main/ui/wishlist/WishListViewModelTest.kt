package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.domain.MapperModule
import com.pritelix.xcite.oldxcite.network.NetworkModule
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.model.mapper.WishListProductsMapper
import com.pritelix.xcite.oldxcite.network.repositories.WishListRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.WishListApiService
import com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The older wishlist, driven through WishListViewModel (its screen, WishListFragment, waits on the
 * older screens' bases) over the app's own network stack against the stub server: a removed item is gone.
 */
@RunWith(RobolectricTestRunner::class)
class WishListViewModelTest {
    private lateinit var server: StubServer
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Before
    fun setUp() {
        server = StubServer(0, "magento").start()
        System.setProperty("xcite.server", server.baseUrl())
    }

    @After
    fun tearDown() {
        scope.cancel()
        System.clearProperty("xcite.server")
        server.stop()
    }

    private fun post(path: String, vararg fields: Pair<String, String>): String {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        return OkHttpClient().newCall(
            Request.Builder().url(ServerSettings.url("https://www.store.example/xapi/$path")).post(form).build()
        ).execute().body!!.string()
    }

    @Test
    fun aRemovedWishListItemIsGone() {
        val dataStore = DataStoreRepository(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
            RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
        })
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideCertificatePinner(), NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideBaseRequestInterceptor(dataStore)
            ), NetworkModule.provideGson()
        )
        val signUp = post("customer/registration/", "email" to "ann@mail.example", "password" to "Secret#123",
            "firstName" to "Ann", "lastName" to "Lee", "mobileNo" to "55500011")
        runBlocking { dataStore.setUserSession(Gson().fromJson(signUp, CustomerDto::class.java)) }
        val session = JsonParser.parseString(signUp).asJsonObject
        post("wishlist/add/", "productId" to "100001", "customerId" to session["customerId"].asString,
            "customerToken" to session["customerToken"].asString)

        val viewModel = WishListViewModel(
            RuntimeEnvironment.getApplication(),
            WishListRepositoryImpl(
                CoroutineDispatcherProvider(),
                WishListRemoteDataSource(NetworkModule.provideMoshi(), retrofit.create(WishListApiService::class.java)),
                MapperModule.provideWishListProductsMapper()
            ),
            DialogServiceImpl()
        )
        viewModel.wishListProducts.observeForever { } // as the fragment observes it
        viewModel.loadMore()
        idleUntil { viewModel.itemsCount.value == 1 }
        val item = viewModel.wishListProducts.value!!.single()

        viewModel.removeFromWishList(item)
        idleUntil { viewModel.itemsCount.value == 0 }
        assertEquals(0, viewModel.itemsCount.value)
        assertEquals(emptyList<Any>(), viewModel.wishListProducts.value)
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
