/*
 * Builds the category-details chain by hand and checks that the older product list's view model
 * loads a category's products. The chain runs from a Retrofit API with lenient Gson, through a
 * Moshi remote data source, to a repository whose mappers share one HomeMapper. A use case sits on
 * that repository, with its other three dependencies answering null, and a DataStore preferences
 * repository joins it in the view model. The test keeps the product LiveData observed, asks for
 * category "11", and drives the main looper until the view model reports everything loaded or
 * twenty seconds pass. It then compares the product ids in order.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pritelix.xcite.Host
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsDepartmentMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsProductListMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.OfferZoneMenuMapper
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryDetailsUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.repositories.CategoryDetailsRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.CategoryDetailsApiService
import com.pritelix.xcite.oldxcite.network.sources.CategoryDetailsRemoteDataSource
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * The older product list's view model, joined to the category repository as DomainModule joins it, against the
 * stub server's `catalog/productList`: a category lists its products. The config and session
 * repositories hold nothing yet (no config loaded, a guest).
 */
@RunWith(RobolectricTestRunner::class)
class OldPlpViewModelTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own server, which
     * stop() ends afterwards.
     */
    private val server = Host.server()

    @After
    fun stop() = Host.stop(server)

    /**
     * Proxy.newProxyInstance accepts only interfaces, so T must be one. Every call on the result
     * returns null, so a method with a primitive return type would throw when that null is
     * unboxed.
     */
    private inline fun <reified T> empty(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun categoryListsItsProducts() {
        // Lenient Gson lets the converter read JSON that strict parsing would reject.
        val api = Retrofit.Builder().baseUrl(ServerSettings.url("https://www.store.example/xapi/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())).build()
            .create(CategoryDetailsApiService::class.java)
        val homeMapper = HomeMapper()
        // The same HomeMapper instance goes to both category mappers and to the repository itself.
        val repository = CategoryDetailsRepositoryImpl(
            CoroutineDispatcherProvider(), CategoryDetailsDepartmentMapper(homeMapper), CategoryDetailsProductListMapper(homeMapper),
            OfferZoneMenuMapper(), homeMapper, CategoryDetailsRemoteDataSource(Moshi.Builder().build(), api)
        )
        // SupervisorJob keeps one failed child coroutine from cancelling the store's scope. The
        // preferences file comes from the Robolectric application's files directory.
        val dataStore = DataStoreRepository(Gson(), PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
        })
        val viewModel = PlpViewModel(CategoryDetailsUseCase(repository, empty(), empty(), empty()), dataStore, empty())

        // observeForever makes the LiveData active without a lifecycle owner. A LiveData derived
        // through transformations only updates while it has an active observer.
        viewModel.wishListProducts.observeForever { }
        viewModel.initCategory("11")
        // If the deadline passes first, the loop simply ends and the assertion below fails, or the
        // !! throws on a null list.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.allLoaded.value != true && System.currentTimeMillis() < deadline) {
            // Idling the Robolectric main looper runs work posted to the main thread, such as
            // LiveData posts. The short sleep gives background threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("100001", "100002", "100003"), viewModel.wishListProducts.value!!.map { it.productId })
    }
}
