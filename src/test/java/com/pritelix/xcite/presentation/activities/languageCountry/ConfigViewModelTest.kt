/*
 * Builds ConfigViewModel by hand on a real CountryUseCase, ConfigRepositoryImpl and
 * DataStoreRepository, with Retrofit aimed at the "xapi/" path of a StubServer started with
 * "magento", and checks two start paths. An OkHttp interceptor counts every request the client
 * sends, so the retry test can tell how often the config call went out even while the server is
 * down. The preferences data store runs in its own IO scope, and stop cancels that scope together
 * with the server after each test.
 */
package com.pritelix.xcite.presentation.activities.languageCountry

import android.os.Looper
import android.os.SystemClock
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.pritelix.xcite.Host
import com.pritelix.xcite.oldxcite.domain.usecase.CountryUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper
import com.pritelix.xcite.oldxcite.network.repositories.ConfigRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The splash's start decision (job 1) as SplashActivity drives it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ConfigViewModelTest {
    /**
     * The "magento" given here comes back as the config's appEnvironment, which the first test
     * asserts.
     */
    private val server = StubServer(0, "magento").start()
    /**
     * SupervisorJob keeps one failed data-store coroutine from cancelling the others; cancelling
     * the scope in stop ends the store's work between tests.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dataStore = DataStoreRepository(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
        RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
    })
    /**
     * Incremented before proceed, so a request that then fails to connect is still counted.
     */
    private val requests = AtomicInteger()
    private val countryUseCase = CountryUseCase(ConfigRepositoryImpl(
        ConfigsMapper(), dataStore,
        ConfigRemoteDataSource(Moshi.Builder().build(), Retrofit.Builder().baseUrl(server.baseUrl() + "xapi/")
            .client(OkHttpClient.Builder().addInterceptor { requests.incrementAndGet(); it.proceed(it.request()) }.build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ConfigApiService::class.java)),
        CoroutineDispatcherProvider(), LocalizationMapper(), CategoriesTreeMapper()
    ))

    /**
     * A dynamic proxy of the interface whose every method returns null; a method with a primitive
     * return type would throw instead, so these tests must not reach such calls.
     */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

    /**
     * The dialog and navigation services are the null-returning proxies, so the tests read only
     * the view model's LiveData.
     */
    private val viewModel = ConfigViewModel(RuntimeEnvironment.getApplication(), countryUseCase, dataStore,
        unused(DialogService::class.java), unused(NavigationService::class.java))

    @After
    fun stop() {
        server.stop()
        scope.cancel()
    }

    @Test
    fun firstStartOnAnUnrootedDeviceFetchesKeyAndConfigThenGoesToCountrySelection() = runBlocking {
        viewModel.checkConfigurations()
        // Idling the main looper delivers the values posted during the check before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.isRootedDevice.value)
        assertEquals(true, viewModel.navigateToCountrySelection.value)
        assertEquals(null, viewModel.navigateToMain.value)
        assertEquals("magento", viewModel.configData.value?.appEnvironment)
        assertEquals(true, countryUseCase.isApiKeyExist())
    }

    @Test
    fun aFailedConfigRequestIsAskedAgainAfterAPause() {
        // With the server stopped the first request fails. The test then waits for a second
        // request and asserts that at least 2000 ms passed between the end of the first call and
        // that second request.
        server.stop()
        runBlocking { viewModel.getConfigurations() }
        val failedAt = SystemClock.uptimeMillis()
        Host.await { requests.get() >= 2 }
        assertTrue(SystemClock.uptimeMillis() - failedAt >= 2000)
    }
}
