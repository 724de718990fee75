package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountInfoUseCase
import com.pritelix.xcite.oldxcite.network.NetworkModule
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.repositories.ConfigRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.CustomerRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.NavigationServiceImpl
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.network.service.CustomerApiService
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The older account information screen's model (AccountInfoActivity waits on the older
 * BaseActivity) over the app's own network stack against the stub server: edited details are kept
 * by the shop, and the password changes only when the current one is given.
 */
@RunWith(RobolectricTestRunner::class)
class AccountInfoViewModelTest {
    private lateinit var server: StubServer
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val localizer = object : Localizer {
        override fun getLocalizedStringAsync(key: String, consumer: (str: String) -> Unit) = consumer(key)
        override suspend fun getLocalizedString(key: String) = key
    }
    private lateinit var dataStore: DataStoreRepository
    private lateinit var useCase: AccountInfoUseCase

    @Before
    fun setUp() {
        server = StubServer(0, "magento").start()
        System.setProperty("xcite.server", server.baseUrl())
        dataStore = DataStoreRepository(Gson(), PreferenceDataStoreFactory.create(scope = scope) {
            RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
        })
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideCertificatePinner(), NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideBaseRequestInterceptor(dataStore)
            ), NetworkModule.provideGson()
        )
        val moshi = NetworkModule.provideMoshi()
        val configs = ConfigRepositoryImpl(ConfigsMapper(), dataStore, ConfigRemoteDataSource(moshi, retrofit.create(ConfigApiService::class.java)),
            CoroutineDispatcherProvider(), LocalizationMapper(), CategoriesTreeMapper())
        // the app signs up with the password Base64-encoded, as LoginViewModel sends it
        val signUp = post("customer/registration/", "email" to "ann@mail.example", "password" to "Secret#123".toBase64(),
            "firstName" to "Ann", "lastName" to "Lee", "mobileNo" to "55500011")
        runBlocking {
            configs.getConfigurations()
            dataStore.setUserSession(Gson().fromJson(signUp.body!!.string(), CustomerDto::class.java))
        }
        useCase = AccountInfoUseCase(
            CustomerRepositoryImpl(CoroutineDispatcherProvider(), CustomerRemoteDataSource(moshi, retrofit.create(CustomerApiService::class.java)), AccountMenuMapper()),
            configs
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        System.clearProperty("xcite.server")
        server.stop()
    }

    private fun post(path: String, vararg fields: Pair<String, String>) = OkHttpClient().newCall(
        Request.Builder().url(ServerSettings.url("https://www.store.example/xapi/$path")).post(
            FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        ).build()
    ).execute()

    private fun loaded(): AccountInfoViewModel {
        val viewModel = AccountInfoViewModel(useCase, DialogServiceImpl(), NavigationServiceImpl(), localizer, dataStore)
        idleUntil { viewModel.membershipFormInfo.value != null && viewModel.mobileNoDigitCount.value != null }
        return viewModel
    }

    @Test
    fun editedDetailsAreKeptByTheShop() {
        val viewModel = loaded()
        assertEquals("Ann", viewModel.membershipFormInfo.value!!.firstName)
        viewModel.setFirstNameValue("Anna")
        viewModel.setSelectedNationalityIdx(0)
        viewModel.setSelectedMaritalStatusIdx(1)
        viewModel.setSelectedGenderIdx(1)
        viewModel.saveAccountInfo(false)
        idleUntil { viewModel.isAccountInfoSaved.value == true }

        val again = loaded().membershipFormInfo.value!!
        assertEquals("Anna", again.firstName)
        assertEquals(listOf("KW", "married", "female"), listOf(
            again.nationality!!.single { it.isChecked == true }.value,
            again.maritalStatus!!.single { it.isChecked == true }.value,
            again.gender!!.single { it.isChecked == true }.value
        ))
    }

    @Test
    fun anUnchosenGenderIsRefusedAndNothingIsSent() {
        val viewModel = loaded()
        viewModel.setSelectedNationalityIdx(0)
        viewModel.setSelectedMaritalStatusIdx(0)
        viewModel.saveAccountInfo(false)
        val errors = viewModel.membershipInputErrorList.value!!
        assertEquals(listOf(null, null, null, null, null, null, null), errors.take(7))
        assertEquals("requiredValidation", errors[7]!!.errorText)
        ShadowLooper.idleMainLooper()
        assertNull(viewModel.isAccountInfoSaved.value)
    }

    @Test
    fun thePasswordChangesOnlyWithTheCurrentOne() {
        val viewModel = loaded()
        viewModel.submitChangePassword("Wrong#123", "Newer#456")
        ShadowLooper.idleMainLooper()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertNull(viewModel.isPasswordChanged.value)

        viewModel.submitChangePassword("Secret#123", "Newer#456")
        idleUntil { viewModel.isPasswordChanged.value == true }
        assertEquals(401, post("customer/login", "email" to "ann@mail.example", "password" to "Secret#123".toBase64()).code)
        assertEquals(200, post("customer/login", "email" to "ann@mail.example", "password" to "Newer#456".toBase64()).code)
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(true, done())
    }
}
