package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.domain.usecase.address.AddressBookUseCase
import com.pritelix.xcite.oldxcite.network.NetworkModule
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.repositories.ConfigRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.NavigationServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.address.AddressRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.AddressApiService
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel
import com.pritelix.xcite.oldxcite.network.sources.AddressRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The older address book, driven through AddressBookViewModel (its screen, AddressBookFragment,
 * waits on the older BaseFragment) over the app's own network stack against the stub server: a
 * signed-in customer's added address is listed, and a deleted one is gone.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookViewModelTest {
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

    /** The address use case over the app's own network stack, for a customer who has just signed up. */
    private fun signedInUseCase(): AddressBookUseCase {
        val dataStore = DataStoreRepository(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
            RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
        })
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideCertificatePinner(), NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideBaseRequestInterceptor(dataStore)
            ), NetworkModule.provideGson()
        )
        val moshi = NetworkModule.provideMoshi()
        val signUp = OkHttpClient().newCall(
            Request.Builder().url(ServerSettings.url("https://www.store.example/xapi/customer/registration/")).post(
                FormBody.Builder().add("email", "ann@example.com").add("password", "Secret#123")
                    .add("firstName", "Ann").add("lastName", "Lee").add("mobileNo", "55500011").build()
            ).build()
        ).execute().body!!.string()
        runBlocking { dataStore.setUserSession(Gson().fromJson(signUp, CustomerDto::class.java)) }
        return AddressBookUseCase(
            AddressRepositoryImpl(CoroutineDispatcherProvider(), AddressRemoteDataSource(moshi, retrofit.create(AddressApiService::class.java))),
            ConfigRepositoryImpl(ConfigsMapper(), dataStore, ConfigRemoteDataSource(moshi, retrofit.create(ConfigApiService::class.java)),
                CoroutineDispatcherProvider(), LocalizationMapper(), CategoriesTreeMapper())
        )
    }

    @Test
    fun anAddedAddressIsListedAndADeletedOneIsGone() {
        val useCase = signedInUseCase()
        val viewModel = AddressBookViewModel(useCase, DialogServiceImpl())
        runBlocking {
            useCase.submitAddressForm(mapOf("firstname" to "Ann", "lastname" to "Lee", "telephone" to "55500011",
                "area" to "Salmiya", "block" to "4", "street" to "Baghdad St", "building" to "12"))
        }
        val added = load(viewModel).single()
        assertEquals("Ann Lee", added.name)
        assertEquals("Salmiya", added.areaName)

        runBlocking { useCase.deleteAddress(added.addressId!!) }
        assertTrue(load(viewModel).isEmpty())
    }

    @Test
    fun anEmptyRequiredFieldIsRefusedAndNothingIsSaved() {
        val useCase = signedInUseCase()
        val localizer = object : Localizer {
            override fun getLocalizedStringAsync(key: String, consumer: (str: String) -> Unit) = consumer(key)
            override suspend fun getLocalizedString(key: String) = key
        }
        val details = AddressDetailsViewModel(
            RuntimeEnvironment.getApplication(), useCase, DialogServiceImpl(), NavigationServiceImpl(), localizer
        )
        details.loadAddressForm(29.33, 48.07)
        idleUntil { details.addressForm.value != null && details.formErrorText.value != null }
        details.setTextFieldValue("firstname", "Ann")
        details.saveAddressForm()
        // the form's fields in order: first name, last name, mobile, area, block, street, building, floor, flat
        val errors = details.formInputErrorList.value!!.flatten().map { it?.errorText }
        assertEquals(9, errors.size)
        assertEquals(null, errors[0])
        assertEquals("requiredValidation", errors[1])
        assertEquals(listOf(null, null), errors.takeLast(2))
        assertTrue(load(AddressBookViewModel(useCase, DialogServiceImpl())).isEmpty())
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun load(viewModel: AddressBookViewModel): List<AddressItem> {
        val before = viewModel.addressList.value
        viewModel.loadAddressList()
        idleUntil { viewModel.addressList.value !== before }
        return viewModel.addressList.value!!
    }
}
