/*
 * Builds AccountInfoViewModel straight from the app's network stack held by an OldShopBackend: a
 * CustomerRepositoryImpl over CustomerRemoteDataSource, plus the backend's configs. The backend is
 * made in @Before rather than used as a rule, so tearDown stops its server. Ann is signed up first
 * so the model has a customer to load. The test chooses nationality and marital status but not
 * gender, then checks the error list and that no save result appears.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

import com.pritelix.xcite.Host
import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountInfoUseCase
import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper
import com.pritelix.xcite.oldxcite.network.repositories.CustomerRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.NavigationServiceImpl
import com.pritelix.xcite.oldxcite.network.service.CustomerApiService
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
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
 * The older account information screen's model over the app's own network stack against the stub
 * server: the form's check refuses an unchosen gender and sends nothing (the screen's jobs are in
 * AccountInfoActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class AccountInfoViewModelTest {
    private lateinit var shop: OldShopBackend
    private lateinit var useCase: AccountInfoUseCase

    @Before
    fun setUp() {
        // Building the backend starts the stub server and loads the configurations that the use
        // case reads.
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
        // The model loads its form info and the mobile digit count by itself after it is built, so
        // the test waits for both before touching the form.
        Host.await { viewModel.membershipFormInfo.value != null && viewModel.mobileNoDigitCount.value != null }
        return viewModel
    }

    @Test
    fun anUnchosenGenderIsRefusedAndNothingIsSent() {
        val viewModel = loaded()
        viewModel.setSelectedNationalityIdx(0)
        viewModel.setSelectedMaritalStatusIdx(0)
        viewModel.saveAccountInfo(false)
        val errors = viewModel.membershipInputErrorList.value!!
        // The first seven fields pass the check. Index 7, the gender, fails.
        assertEquals(listOf(null, null, null, null, null, null, null), errors.take(7))
        // The backend's localizer returns each key unchanged, so the error text is the raw key.
        assertEquals("requiredValidation", errors[7]!!.errorText)
        // Running the main looper's pending work means a save, had one been sent, would have had
        // its chance to set isAccountInfoSaved.
        ShadowLooper.idleMainLooper()
        assertNull(viewModel.isAccountInfoSaved.value)
    }
}
