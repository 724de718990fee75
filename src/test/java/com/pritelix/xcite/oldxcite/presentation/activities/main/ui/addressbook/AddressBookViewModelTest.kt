package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook

import com.pritelix.xcite.oldxcite.domain.usecase.address.AddressBookUseCase
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.address.AddressRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.AddressApiService
import com.pritelix.xcite.oldxcite.network.sources.AddressRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older address book, driven through AddressBookViewModel over the app's own network stack
 * against the stub server: a signed-in customer's added address is listed, and a deleted one is
 * gone (the screen test, AddressBookActivityTest, lists an added one; deleting from the
 * address form does not finish that screen yet).
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookViewModelTest {
    private val shop = OldShopBackend()

    @After
    fun tearDown() = shop.stop()

    @Test
    fun anAddedAddressIsListedAndADeletedOneIsGone() {
        shop.signUp()
        val useCase = AddressBookUseCase(
            AddressRepositoryImpl(CoroutineDispatcherProvider(), AddressRemoteDataSource(shop.moshi, shop.retrofit.create(AddressApiService::class.java))),
            shop.configs
        )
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

    private fun load(viewModel: AddressBookViewModel): List<AddressItem> {
        val before = viewModel.addressList.value
        viewModel.loadAddressList()
        shop.idleUntil { viewModel.addressList.value !== before }
        return viewModel.addressList.value!!
    }
}
