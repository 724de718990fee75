package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountInfoUseCase
import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper
import com.pritelix.xcite.oldxcite.network.repositories.CustomerRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.NavigationServiceImpl
import com.pritelix.xcite.oldxcite.network.service.CustomerApiService
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The older account information screen's model (AccountInfoActivity waits on the older
 * BaseActivity) over the app's own network stack against the stub server: edited details are kept
 * by the shop, and the password changes only when the current one is given.
 */
@RunWith(RobolectricTestRunner::class)
class AccountInfoViewModelTest {
    private lateinit var shop: OldShopBackend
    private lateinit var useCase: AccountInfoUseCase

    @Before
    fun setUp() {
        shop = OldShopBackend()
        shop.signUp()
        useCase = AccountInfoUseCase(
            CustomerRepositoryImpl(CoroutineDispatcherProvider(),
                CustomerRemoteDataSource(shop.moshi, shop.retrofit.create(CustomerApiService::class.java)), AccountMenuMapper()),
            shop.configs
        )
    }

    @After
    fun tearDown() = shop.stop()

    private fun loaded(): AccountInfoViewModel {
        val viewModel = AccountInfoViewModel(useCase, DialogServiceImpl(), NavigationServiceImpl(), shop.localizer, shop.dataStore)
        shop.idleUntil { viewModel.membershipFormInfo.value != null && viewModel.mobileNoDigitCount.value != null }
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
        shop.idleUntil { viewModel.isAccountInfoSaved.value == true }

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
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertNull(viewModel.isPasswordChanged.value)

        viewModel.submitChangePassword("Secret#123", "Newer#456")
        shop.idleUntil { viewModel.isPasswordChanged.value == true }
        assertEquals(401, shop.post("customer/login", "email" to "ann@example.com", "password" to "Secret#123".toBase64()).code)
        assertEquals(200, shop.post("customer/login", "email" to "ann@example.com", "password" to "Newer#456".toBase64()).code)
    }
}
