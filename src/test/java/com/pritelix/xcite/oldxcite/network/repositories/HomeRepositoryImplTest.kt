/*
 * Serves home JSON from an in-process JDK HttpServer and checks how HomeRepositoryImpl decodes it:
 * each component becomes a subtype chosen by its componentType, an unknown type stays a plain
 * HomeComponent, and an empty component list yields Empty instead of a Success. The handler reads
 * home on every request, so the test swaps the body between calls to getHome. Decoding uses the
 * Gson and Moshi from NetworkModule, so it follows the app's configuration rather than library
 * defaults.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import com.pritelix.xcite.oldxcite.domain.entities.home.HomeBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeDealOfTheDay
import com.pritelix.xcite.oldxcite.domain.entities.home.HomePopularCategories
import com.pritelix.xcite.oldxcite.network.NetworkModule
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.service.HomeApiService
import com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryImplTest {
    /**
     * Body for the next request to /xapi/home; set before each getHome call.
     */
    private var home = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/xapi/home") {
            val bytes = home.toByteArray()
            it.sendResponseHeaders(200, bytes.size.toLong())
            it.responseBody.use { body -> body.write(bytes) }
        }
        start()
    }
    private val repository = HomeRepositoryImpl(
        CoroutineDispatcherProvider(), HomeMapper(),
        HomeRemoteDataSource(
            NetworkModule.provideMoshi(),
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/xapi/")
                .addConverterFactory(GsonConverterFactory.create(NetworkModule.provideGson())).build()
                .create(HomeApiService::class.java)
        )
    )

    @After
    fun stop() = server.stop(0)

    @Test
    fun decodesEachComponentByItsTypeAndKeepsUnknownOnes() = runBlocking {
        home = """{"count":3,"componentList":[
            {"componentType":"banner","numberOfBanners":"1","bannerList":[{"blockImage":"b.png","bannername":"Sale"}]},
            {"componentType":"popularCategories","title":"Top","CategoryList":[{"categoryId":"7","name":"TVs"}]},
            {"componentType":"comingSoon","title":"?"},
            {"componentType":"dealOfDay","title":"Deal of the day"}]}"""
        // The cast fails the test on any result other than Success; the list is in the order the
        // JSON gives.
        val components = (repository.getHome(1, 10) as Success).data.componentList!!
        assertEquals("Sale", (components[0] as HomeBanner).bannerItemsList!!.single().bannerName)
        assertEquals("TVs", (components[1] as HomePopularCategories).categoryList!!.single().name)
        // An exact class check: comingSoon maps to the base HomeComponent, not to any subtype, and
        // is still kept in the list.
        assertEquals(HomeComponent::class.java, components[2].javaClass)
        // a deal-of-day slot without a deal today is kept as an empty one
        assertTrue((components[3] as HomeDealOfTheDay).isEmpty)
        home = """{"count":0,"componentList":[]}"""
        // An empty component list comes back as the Empty object, not as a Success holding an
        // empty list.
        assertEquals(Empty, repository.getHome(1, 10))
    }
}
