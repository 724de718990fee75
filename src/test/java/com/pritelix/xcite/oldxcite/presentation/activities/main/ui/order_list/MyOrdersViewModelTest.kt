package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.domain.MapperModule
import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase
import com.pritelix.xcite.oldxcite.network.NetworkModule
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.order.OrderRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.CartAPIService
import com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService
import com.pritelix.xcite.oldxcite.network.service.OrdersApiService
import com.pritelix.xcite.oldxcite.network.sources.OrderRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsViewModel
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel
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
 * The older order history, driven through MyOrdersViewModel and OrderDetailsViewModel (their
 * screens wait on the older screens' bases) against the stub server: an order placed through the
 * older checkout service is listed, with its details and its tracking steps.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersViewModelTest {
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

    @Test
    fun aPlacedOrderIsListedWithItsDetails() {
        val dataStore = DataStoreRepository(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
            RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
        })
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideCertificatePinner(), NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideBaseRequestInterceptor(dataStore)
            ), NetworkModule.provideGson()
        )
        val signUp = OkHttpClient().newCall(
            Request.Builder().url(ServerSettings.url("https://www.store.example/xapi/customer/registration/")).post(
                FormBody.Builder().add("email", "ann@mail.example").add("password", "Secret#123")
                    .add("firstName", "Ann").add("lastName", "Lee").add("mobileNo", "55500011").build()
            ).build()
        ).execute().body!!.string()
        runBlocking {
            dataStore.setUserSession(Gson().fromJson(signUp, CustomerDto::class.java))
            // the signed-in customer's cart, ordered through the older checkout service
            val quote = retrofit.create(CartAPIService::class.java).addProduct(mapOf("productId" to "100001", "qty" to "1")).quoteId!!
            retrofit.create(CheckoutAPIService::class.java)
                .placeOrder(mapOf("quoteId" to quote, "paymentMethod" to "cashondelivery")).execute()
        }
        val useCase = OrderUseCase(
            OrderRepositoryImpl(
                CoroutineDispatcherProvider(),
                OrderRemoteDataSource(NetworkModule.provideMoshi(), retrofit.create(OrdersApiService::class.java)),
                MapperModule.provideOrderListMapper(), MapperModule.provideOrderSuccessMapper(),
                MapperModule.provideOrderDetailsMapper(), MapperModule.provideOrderTrackingMapper()
            )
        )
        val orders = MyOrdersViewModel(useCase, DialogServiceImpl())
        orders.orderList.observeForever { } // as the fragment observes it
        orders.loadMore()
        idleUntil { orders.itemsCount.value == 1 }
        val order = orders.orderList.value!!.filterIsInstance<MyOrdersViewModel.OrderItemData>().single().orderItem

        val details = OrderDetailsViewModel(useCase, DialogServiceImpl())
        details.getOrderDetails(order.orderId.toString())
        idleUntil { details.orderDetails.value != null }
        assertEquals(order.orderId, details.orderDetails.value!!.orderId)
        assertEquals(1, details.orderDetails.value!!.items!!.size)

        // the details' track button opens OrderTrackingActivity with the order id
        val tracking = OrderTrackingViewModel(useCase, DialogServiceImpl())
        tracking.loadOrderTracking(order.orderId.toString())
        idleUntil { tracking.orderTrackingItems.value != null }
        val steps = tracking.orderTrackingItems.value!!.items!!.single()!!.statusStep!!
        assertEquals(listOf("Ordered", "Packed", "Shipped", "Delivered"), steps.map { it.title })
        assertEquals(listOf(true, false, false, false), steps.map { it.isChecked })
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
