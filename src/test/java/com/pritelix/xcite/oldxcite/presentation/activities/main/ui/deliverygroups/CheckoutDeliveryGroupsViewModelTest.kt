package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.domain.entities.checkout.LmdRequestModel
import com.pritelix.xcite.oldxcite.domain.entities.checkout.ScheduledDelivery
import com.pritelix.xcite.oldxcite.domain.usecase.UserSessionUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase
import com.pritelix.xcite.oldxcite.network.NetworkModule
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper
import com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.NavigationServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.UserSessionRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.checkout.CheckoutRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.CartAPIService
import com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService
import com.pritelix.xcite.oldxcite.network.sources.CheckoutRemoteDataSource
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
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

/**
 * The older checkout's delivery step, driven through CheckoutDeliveryGroupsViewModel as
 * DeliveryGroupsFragment joins it (the fragment itself stays left out until LoadingDialog and the
 * old cart compile), against the stub server: groups from lmd/checkout, slots from
 * delivery/getslots, and a chosen slot held by the server's cart.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutDeliveryGroupsViewModelTest {
    private val server = StubServer(0).start().also { System.setProperty("xcite.server", it.baseUrl()) }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        scope.cancel()
        System.clearProperty("xcite.server")
        server.stop()
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    @Test
    fun slotChosenForTheScheduledGroupIsHeldByTheCart() {
        val retrofit = Retrofit.Builder().baseUrl(ServerSettings.url("https://www.store.example/xapi/"))
            .addConverterFactory(GsonConverterFactory.create(NetworkModule.provideGson())).build()
        val cart = retrofit.create(CartAPIService::class.java)
        val store = DataStoreRepository(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
            RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
        })
        runBlocking {
            val quote = cart.addProduct(mapOf("productId" to "100001", "qty" to "1")).quoteId!!
            cart.addProduct(mapOf("productId" to "100004", "qty" to "1", "quoteId" to quote))
            store.addQuoteId(quote)
        }
        val checkout = CheckoutUseCase(CheckoutRepositoryImpl(CoroutineDispatcherProvider(), CartInfoMapper(), store,
            CheckoutRemoteDataSource(NetworkModule.provideMoshi(), retrofit.create(CheckoutAPIService::class.java))))
        val localizer = object : Localizer {
            override fun getLocalizedStringAsync(key: String, consumer: (str: String) -> Unit) = consumer(key)
            override suspend fun getLocalizedString(key: String) = key
        }
        val viewModel = CheckoutDeliveryGroupsViewModel(DialogServiceImpl(), UserSessionUseCase(UserSessionRepositoryImpl(store, CustomerMapper())),
            checkout, NavigationServiceImpl(), store, localizer)

        viewModel.updateDeliveryOptions()
        val group = await { viewModel.deliveryGroups.value }.first { it.deliveryOptions.orEmpty().any { o -> o.slotBased == true } }
        val scheduled = group.deliveryOptions!!.first { it.slotBased == true }
        viewModel.mLMDItemList.add(LmdRequestModel(deliveryGroupId = group.groupId!!))

        viewModel.getSlotsFromFaraye(group.groupId!!, scheduled)
        val days = await { viewModel.slots.value }.data!!
        val dayIdx = days.indexOfFirst { !it.slots.isNullOrEmpty() }
        val slot = days[dayIdx].slots!!.first()
        viewModel.updateLmdDeliveryOption(group.groupId!!, scheduled)
        viewModel.updateDeliveryTableOption(ScheduledDelivery(group.groupId!!, dayIdx, slot.id!!))
        viewModel.updateDeliveryOptions()

        val held = await {
            viewModel.deliveryGroups.value?.firstOrNull { it.groupId == group.groupId }?.deliveryOptions
                ?.firstOrNull { it.slotBased == true && it.message != null }
        }
        assertEquals(true, held.isChecked)
        assertTrue(held.message!!, held.message!!.startsWith(days[dayIdx].date!!))
    }
}
