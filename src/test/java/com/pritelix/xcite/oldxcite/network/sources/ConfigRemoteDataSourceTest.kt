/*
 * Starts a JDK HttpServer with three canned endpoints, points a Retrofit ConfigApiService at it,
 * and checks how ConfigRemoteDataSource turns each answer into Success or Error. The server starts
 * while the test instance is built, so the data source's base URL can use its real port. One test
 * runs three calls in turn on Dispatchers.IO: a 200 answer that is decoded, a 422 answer with a
 * body, and a 503 answer with none.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.HttpResult
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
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
class ConfigRemoteDataSourceTest {
    /**
     * Port 0 lets the system pick a free loopback port, which the base URL below reads back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/xapi/apikey/") { it.reply(200, """{"apiKey":"key-1"}""") }
        createContext("/xapi/config/") { it.reply(422, """{"errorCode":"7","displayMessage":"Store closed"}""") }
        createContext("/xapi/localization/") { it.reply(503, "") }
        start()
    }
    private val source = ConfigRemoteDataSource(
        Moshi.Builder().build(),
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/xapi/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ConfigApiService::class.java)
    )

    private fun com.sun.net.httpserver.HttpExchange.reply(code: Int, body: String) {
        val bytes = body.toByteArray()
        // For this server a length of -1 means no body is sent, so the 503 endpoint answers with
        // headers only and its body stream is never written.
        sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) responseBody.use { it.write(bytes) }
        // Closing ends the exchange, so the client's call gets its whole answer.
        close()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun decodesTheAnswerAndMapsHttpErrors() = runBlocking {
        assertEquals("key-1", (source.getApiKey(Dispatchers.IO) as Success).data.apiKey)
        val client = source.getConfigs(Dispatchers.IO) as Error
        // The test expects a 422 to become CLIENT_ERROR, with the body's displayMessage as the
        // error message.
        assertEquals(HttpResult.CLIENT_ERROR to "Store closed", client.cause to client.errorMessage)
        // A 503 with an empty body becomes SERVER_ERROR, and there is no message to compare.
        assertEquals(HttpResult.SERVER_ERROR, (source.getLocalization(Dispatchers.IO) as Error).cause)
    }
}
