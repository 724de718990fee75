package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings

import com.pritelix.xcite.oldxcite.domain.usecase.newsletter.NewsletterUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.settings.SettingsUseCase
import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.newsletter.NewsletterSubsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.settings.SettingsMapper
import com.pritelix.xcite.oldxcite.network.repositories.CustomerRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.newsletter.NewsletterRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.settings.SettingsRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.CustomerApiService
import com.pritelix.xcite.oldxcite.network.service.NewsletterApiService
import com.pritelix.xcite.oldxcite.network.service.SettingsApiService
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.NewsletterRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.SettingsRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older settings screen's model against the stub server: a signed-in customer's newsletter
 * switch is shown as the shop has it, and turning it on subscribes her.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private lateinit var shop: OldShopBackend

    @Before
    fun setUp() {
        shop = OldShopBackend()
        shop.signUp()
    }

    @After
    fun tearDown() = shop.stop()

    private fun settings() = SettingsViewModel(
        SettingsUseCase(SettingsRepositoryImpl(CoroutineDispatcherProvider(),
            SettingsRemoteDataSource(shop.moshi, shop.retrofit.create(SettingsApiService::class.java)), SettingsMapper()), shop.configs),
        DialogServiceImpl(),
        NewsletterUseCase(NewsletterRepositoryImpl(CoroutineDispatcherProvider(),
            NewsletterRemoteDataSource(shop.moshi, shop.retrofit.create(NewsletterApiService::class.java)), NewsletterSubsMapper())),
        CustomerRepositoryImpl(CoroutineDispatcherProvider(),
            CustomerRemoteDataSource(shop.moshi, shop.retrofit.create(CustomerApiService::class.java)), AccountMenuMapper())
    ).also { viewModel -> shop.idleUntil { viewModel.settingsMenu.value != null } }

    private fun SettingsViewModel.newsletterSwitch() =
        settingsMenu.value!!.menuItemList!!.single { it.type == "isSubscribed" }.isSubscribed

    @Test
    fun turningTheNewsletterOnSubscribes() {
        val viewModel = settings()
        assertEquals(false, viewModel.newsletterSwitch())
        viewModel.setNewsletterSubscription(1)
        shop.idleUntil { settings().newsletterSwitch() == true }
    }
}
