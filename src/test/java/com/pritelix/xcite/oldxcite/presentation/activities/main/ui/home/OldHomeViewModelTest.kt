package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.domain.MapperModule
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.HomePopularCategories
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeProductItem
import com.pritelix.xcite.oldxcite.domain.usecase.HomeUseCase
import com.pritelix.xcite.oldxcite.network.NetworkModule
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.repositories.HomeRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.WishListRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.HomeApiService
import com.pritelix.xcite.oldxcite.network.service.WishListApiService
import com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import java.lang.reflect.Proxy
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The older home's view model (HomeFragmentOldXcite waits for the start cluster) over the app's
 * network stack against the stub server: the paged home feed, and the favourite toggle the
 * fragment hands the home adapter, which adds and removes a signed-in customer's wishlist product.
 */
@RunWith(RobolectricTestRunner::class)
class OldHomeViewModelTest {
    private val server = StubServer(0, "magento").start().also { System.setProperty("xcite.server", it.baseUrl()) }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() {
        scope.cancel()
        System.clearProperty("xcite.server")
        server.stop()
    }

    private inline fun <reified T> empty(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun post(path: String, vararg fields: Pair<String, String>): String {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        return OkHttpClient().newCall(
            Request.Builder().url(ServerSettings.url("https://www.store.example/xapi/$path")).post(form).build()
        ).execute().body!!.string()
    }

    @Test
    fun homeFeedListsTheServersComponentsAndTheFavouriteToggleAddsAndRemoves() {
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
        fun wishList() = post("wishlist/productList/", "customerId" to session["customerId"].asString,
            "customerToken" to session["customerToken"].asString)
        val dispatcher = CoroutineDispatcherProvider()
        val viewModel = HomeViewModel(HomeUseCase(
            HomeRepositoryImpl(dispatcher, HomeMapper(), HomeRemoteDataSource(NetworkModule.provideMoshi(), retrofit.create(HomeApiService::class.java))),
            empty(), empty(),
            WishListRepositoryImpl(dispatcher, WishListRemoteDataSource(NetworkModule.provideMoshi(), retrofit.create(WishListApiService::class.java)),
                MapperModule.provideWishListProductsMapper())
        ))
        viewModel.homeItemList.observeForever { } // as the fragment observes it
        val until = System.currentTimeMillis() + 20_000
        while (viewModel.allLoaded.value != true && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val feed = viewModel.homeItemList.value!!
        assertEquals(listOf("New phones", "Laptop deals"), (feed[0] as HomeBanner).bannerItemsList!!.map { it.bannerName })
        assertEquals(listOf("100001", "100003", "200001", "100004"), (feed[1] as HomeProductItem).productList!!.map { it.productId })
        assertTrue(feed[2] is HomePopularCategories)

        assertTrue(runBlocking { viewModel.addProductToFavorites("100003") })
        assertTrue(wishList().contains("100003"))
        assertTrue(runBlocking { viewModel.removeProductFromFavorites("100003") })
        assertFalse(wishList().contains("100003"))
    }
}
