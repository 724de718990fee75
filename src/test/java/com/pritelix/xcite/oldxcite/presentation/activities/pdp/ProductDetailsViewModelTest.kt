package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import com.google.gson.GsonBuilder
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.domain.usecase.product.details.ProductDetailsUseCaseImpl
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.ProductDetailsMapper
import com.pritelix.xcite.oldxcite.network.repositories.ProductDetailsRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.ProductApiService
import com.pritelix.xcite.oldxcite.network.sources.ProductRemoteDataSource
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.lang.reflect.Proxy

/**
 * The older product page's view model (the Hilt component that hands it to OldPdpFragment is not in
 * the build yet), joined to the product repository as DomainModule joins it, against the stub server:
 * the chosen product's price, then its warranty plans.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsViewModelTest {
    private val server = StubServer(0).start().also { System.setProperty("xcite.server", it.baseUrl()) }

    @After
    fun stop() {
        System.clearProperty("xcite.server")
        server.stop()
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: ${m.name}") } as T

    @Test
    fun productPageShowsPriceAndWarranties() = runBlocking {
        val api = Retrofit.Builder().baseUrl(ServerSettings.url("https://www.store.example/xapi/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())).build()
            .create(ProductApiService::class.java)
        val repository = ProductDetailsRepositoryImpl(
            CoroutineDispatcherProvider(), ProductDetailsMapper(), ProductRemoteDataSource(Moshi.Builder().build(), api)
        )
        val viewModel = ProductDetailsViewModel(ProductDetailsUseCaseImpl(unused(), unused(), unused(), repository))

        viewModel.populateProductDetails("100001")
        ShadowLooper.idleMainLooper()
        assertEquals("100001", viewModel.sku.value)
        assertEquals(120.0, viewModel.pdpdata.value!!.productData!!.priceDouble!!, 0.001)

        viewModel.warrantyPDP("100001", "EW1", "")
        ShadowLooper.idleMainLooper()
        assertEquals(2, viewModel.warrantyData.value!!.warrantyData!!.size)
        assertEquals(false, viewModel.loading.value)
    }
}
