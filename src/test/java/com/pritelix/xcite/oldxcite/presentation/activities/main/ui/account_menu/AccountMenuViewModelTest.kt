package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu

import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountMenuUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.dashboard.DashboardUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase
import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper
import com.pritelix.xcite.oldxcite.network.repositories.CustomerRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.UserSessionRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.address.DashboardRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.CustomerApiService
import com.pritelix.xcite.oldxcite.network.service.DashboardApiService
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.DashboardRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The older account menu's model against the stub server: it lists the account rows, and deleting
 * the account (the delete dialogs' submit) closes it at the shop and signs the user out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuViewModelTest {
    private lateinit var shop: OldShopBackend

    @Before
    fun setUp() {
        shop = OldShopBackend()
        shop.signUp()
    }

    @After
    fun tearDown() = shop.stop()

    @Test
    fun deletingTheAccountClosesItAndSignsOut() {
        val app = RuntimeEnvironment.getApplication()
        val sessions = UserSessionRepositoryImpl(shop.dataStore, CustomerMapper())
        val viewModel = AccountMenuViewModel(app,
            AccountMenuUseCase(CustomerRepositoryImpl(CoroutineDispatcherProvider(),
                CustomerRemoteDataSource(shop.moshi, shop.retrofit.create(CustomerApiService::class.java)), AccountMenuMapper())),
            DashboardUseCase(DashboardRepositoryImpl(CoroutineDispatcherProvider(),
                DashboardRemoteDataSource(shop.moshi, shop.retrofit.create(DashboardApiService::class.java))), shop.dataStore, sessions),
            DialogServiceImpl(), AnalyticsManager(FirebaseAnalytics.getInstance(app)), sessions, MainUseCase(shop.configs))
        shop.idleUntil { viewModel.pageMenu.value != null }
        assertEquals(listOf("membership", "addressBook"), viewModel.pageMenu.value!!.menuItemList!!.map { it.type })

        viewModel.deleteAccount("Moving away")
        shop.idleUntil { viewModel.isAccountDeleted.value == true && runBlocking { sessions.getUserSession() } == null }
        assertEquals(401, shop.post("customer/login", "email" to "ann@mail.example", "password" to "Secret#123".toBase64()).code)
    }
}
