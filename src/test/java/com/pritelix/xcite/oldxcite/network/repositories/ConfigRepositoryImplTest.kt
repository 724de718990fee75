/*
 * Runs ConfigRepositoryImpl against an in-process JDK HttpServer on a free loopback port, with a
 * real preferences DataStore file behind it. The tests check that config JSON is decoded, mapped
 * and kept locally, that the API key is requested only once, and that an HTTP 503 is reported as
 * SERVER_ERROR. Every request is counted per path in calls, and the config handler reads
 * configStatus on each request, so a test can change the answer between calls. stop() shuts down
 * the server and cancels the DataStore scope after each test.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.HttpResult
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryImplTest {
    /**
     * Requests per URL path, incremented by reply; lets a test see whether a second call reached
     * the server.
     */
    private val calls = mutableMapOf<String, Int>()
    /**
     * Read when each config request arrives; any value but 200 sends the error body instead of the
     * config.
     */
    private var configStatus = 200
    /**
     * Port 0 lets the system pick a free port; server.address.port passes it on to Retrofit's base
     * URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/xapi/apikey/") { it.reply(200, """{"apiKey":"key-7"}""") }
        createContext("/xapi/config/") {
            it.reply(configStatus, if (configStatus == 200) """{"currency":"KWD","appEnvironment":"magento",
                "pageSize":"24","searchHistoryCount":5,"googleLogin":{"googleAndroidClientId":"g-1"}}"""
            else """{"displayMessage":"Down for maintenance"}""")
        }
        start()
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the DataStore's scope; the scope is
     * cancelled in stop().
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dataStoreRepository = DataStoreRepository(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
        RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
    })
    private val repository = ConfigRepositoryImpl(
        ConfigsMapper(), dataStoreRepository,
        ConfigRemoteDataSource(
            Moshi.Builder().build(),
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/xapi/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ConfigApiService::class.java)
        ),
        CoroutineDispatcherProvider(), LocalizationMapper(), CategoriesTreeMapper()
    )

    private fun com.sun.net.httpserver.HttpExchange.reply(code: Int, body: String) {
        calls[requestURI.path] = (calls[requestURI.path] ?: 0) + 1
        val bytes = body.toByteArray()
        // The exact byte length is sent as the content length before the body is written.
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
        close()
    }

    @After
    fun stop() {
        server.stop(0)
        scope.cancel()
    }

    @Test
    fun decodesTheConfigMapsItAndKeepsItForOfflineUse() = runBlocking {
        // Before any fetch the local configuration equals a default Configs().
        assertEquals(Configs(), repository.getLocalConfigurations())
        val configs = (repository.getConfigurations() as Success).data
        assertEquals(listOf("KWD", "magento", "24", 5, "g-1"), with(configs) {
            listOf(currency, appEnvironment, pageSize, searchHistoryCount, googleLogin?.googleAndroidClientId)
        })
        // After a successful fetch the local copy equals what was fetched, so getConfigurations
        // stores what it maps.
        assertEquals(configs, repository.getLocalConfigurations())
    }

    @Test
    fun asksForTheApiKeyOnceAndPassesServerErrorsOn() = runBlocking {
        assertEquals("key-7", (repository.getApiKey() as Success).data)
        assertEquals("key-7", (repository.getApiKey() as Success).data)
        // Two successful getApiKey calls but only one request: the second is answered without
        // reaching the server.
        assertEquals(1, calls["/xapi/apikey/"])
        // From here on config requests are answered with 503 and the error body.
        configStatus = 503
        assertEquals(HttpResult.SERVER_ERROR, (repository.getConfigurations() as Error).cause)
    }
}
