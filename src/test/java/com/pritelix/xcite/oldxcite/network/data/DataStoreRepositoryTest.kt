/*
 * Checks the app's own DataStoreRepository, taken from XciteApp: store, language, country and
 * session values round-trip and the session can be deleted, the cart count stays at or above zero,
 * and repeated searches are kept once. withRepository runs each block to completion in
 * runBlocking, so every write in one block has finished before the next block reads.
 */
package com.pritelix.xcite.oldxcite.network.data

import org.robolectric.RuntimeEnvironment
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.pritelix.xcite.XciteApp
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreRepositoryTest {
    // The app's own repository, as its Dagger component injects it (AppModule's store on "SafatHomePreferences").
    private fun <T> withRepository(block: suspend (DataStoreRepository) -> T): T =
        runBlocking { block((RuntimeEnvironment.getApplication() as XciteApp).dataStoreRepository) }

    @Test
    fun keepsStoreLanguageCountryAndSession() {
        val customer = CustomerDto("42", "token-1", "a@b.example", "Ann", "Lee", "5550001", 1, "kw_en", "1")
        withRepository {
            it.setStore("kw_ar")
            it.setLanguage("ar")
            it.setCountry("KW")
            it.setUserSession(customer)
        }
        withRepository {
            assertEquals("kw_ar", it.getStore())
            assertEquals("ar" to "KW", it.getLanguage() to it.getCountry())
            assertEquals(customer, it.getUserSession())
            it.deleteUserSession()
            assertNull(it.getUserSession())
        }
    }

    @Test
    fun cartCountNeverGoesBelowZeroAndSearchesAreKeptOnce() = withRepository {
        it.updateQty(1)
        // Count trace: set to 1, two removals give 1 → 0 → still 0, then one addition gives 1.
        it.productRemoved()
        it.productRemoved()
        assertEquals(0, it.getQty())
        it.productAdded()
        assertEquals(1, it.getQty())
        it.setPreviousSearchItem("tv")
        it.setPreviousSearchItem("phone")
        // Adding "tv" a second time neither adds a second entry nor moves it, so the list stays
        // ["tv", "phone"].
        it.setPreviousSearchItem("tv")
        assertEquals(listOf("tv", "phone"), it.getPreviousSearch()?.searchItemsList)
    }
}
