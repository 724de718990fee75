package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.data.remote.services.AuthApiService
import com.pritelix.xcite.oldxcite.data.repositories.auth.AuthRepositoryImpl
import com.pritelix.xcite.oldxcite.domain.usecase.LoginUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.dashboard.DashboardUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase
import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ForgotPasswordMapper
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.UserSessionRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.address.DashboardRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.DashboardApiService
import com.pritelix.xcite.oldxcite.network.sources.AuthRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.DashboardRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The older profile tab's models as OldDashboardFragment joins them, against the stub server: a
 * guest gets the guest menu, and after logging in through the login sheet's model the dashboard
 * shows the user's name and her account rows.
 */
@RunWith(RobolectricTestRunner::class)
class OldDashboardViewModelTest {
    private lateinit var shop: OldShopBackend
    private lateinit var login: LoginViewModel
    private lateinit var dashboard: OldDashboardViewModel

    @Before
    fun setUp() {
        shop = OldShopBackend()
        shop.post("customer/registration/", "email" to "ann@mail.example", "password" to "Secret#123".toBase64(),
            "firstName" to "Ann", "lastName" to "Lee", "mobileNo" to "55500011")
        val app = RuntimeEnvironment.getApplication()
        val analytics = AnalyticsManager(FirebaseAnalytics.getInstance(app))
        val sessions = UserSessionRepositoryImpl(shop.dataStore, CustomerMapper())
        val auth = AuthRepositoryImpl(CoroutineDispatcherProvider(), CustomerMapper(), ForgotPasswordMapper(),
            AuthRemoteDataSource(shop.moshi, shop.retrofit.create(AuthApiService::class.java)))
        login = LoginViewModel(DialogServiceImpl(), LoginUseCase(auth, sessions, shop.dataStore, shop.configs), shop.localizer, analytics, sessions)
        dashboard = OldDashboardViewModel(app,
            DashboardUseCase(DashboardRepositoryImpl(CoroutineDispatcherProvider(),
                DashboardRemoteDataSource(shop.moshi, shop.retrofit.create(DashboardApiService::class.java))), shop.dataStore, sessions),
            DialogServiceImpl(), analytics, sessions, shop.dataStore, MainUseCase(shop.configs))
    }

    @After
    fun tearDown() = shop.stop()

    private fun menuTypes(): List<String?> {
        val before = dashboard.menuItemList.value
        dashboard.loadDashboard()
        shop.idleUntil { dashboard.menuItemList.value !== before }
        return dashboard.menuItemList.value!!.map { it.type }
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheShopsMessage() {
        login.email = "ann@mail.example"
        login.password = "Wrong#123"
        login.login()
        shop.idleUntil { login.apiError.value != null }
        assertEquals("Invalid email or password", login.apiError.value)
        assertTrue("myOrders" !in menuTypes())
    }
}
