package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreRepositoryTest {
    // The app's AppModule builds its store the same way, on the file "SafatHomePreferences".
    private fun open(scope: CoroutineScope): DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) {
        RuntimeEnvironment.getApplication().preferencesDataStoreFile("SafatHomePreferences")
    }

    private fun <T> withRepository(block: suspend (DataStoreRepository) -> T): T {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            return runBlocking { block(DataStoreRepository(Gson(), open(scope))) }
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun keepsStoreLanguageCountryAndSessionAcrossANewInstance() {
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
        it.productRemoved()
        it.productRemoved()
        assertEquals(0, it.getQty())
        it.productAdded()
        assertEquals(1, it.getQty())
        it.setPreviousSearchItem("tv")
        it.setPreviousSearchItem("phone")
        it.setPreviousSearchItem("tv")
        assertEquals(listOf("tv", "phone"), it.getPreviousSearch()?.searchItemsList)
    }
}
