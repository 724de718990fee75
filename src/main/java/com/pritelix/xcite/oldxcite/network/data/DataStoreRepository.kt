/*
 * Keeps the app's small persistent settings and cached objects in one Preferences DataStore, each
 * under a key from PreferencesKeys. Every read takes one snapshot with data.first(), and every
 * write goes through dataStore.edit. Flags, counts and plain strings are stored directly, with a
 * default applied on read when the key is absent. Objects such as configs, categories,
 * localization, the customer session, notifications and previous searches are stored as Gson JSON
 * strings and read back as null when absent. The notification and search lists are updated by
 * loading the whole DTO, changing its list in memory, and writing the whole DTO back.
 */
package com.pritelix.xcite.oldxcite.network.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.pritelix.xcite.helpers.notifications.helper.getCurrentTimeWithKuwaitTimeZone
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.categories.CategoriesTreeDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.localization.LocalizationDto
import com.pritelix.xcite.oldxcite.domain.entities.notification.NotificationItem
import com.pritelix.xcite.oldxcite.domain.entities.notification.local.NotificationDto
import com.pritelix.xcite.oldxcite.domain.entities.search.popular.PreviousSearch
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class DataStoreRepository @Inject constructor(
    internal val gson: Gson, private val dataStore: DataStore<Preferences>
) {

    // Store API_KEY
    suspend fun setApiKey(value: String): Preferences {
        // DataStore.edit returns the Preferences snapshot after the change, which is passed on to
        // callers of the setters that return Preferences.
        return dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.apiKey] = value
        }
    }

    // get API_KEY
    suspend fun getApiKey(): String? {
        // first() reads the current snapshot and stops collecting, so this returns once instead of
        // following later changes; the result is null until setApiKey has run.
        val preferences = dataStore.data.first()
        return preferences[PreferencesKeys.apiKey]
    }

    // Mark that the App has been launched
    suspend fun setAppLunchedForFirstTime() {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.isFirstOpenKey] = false
        }
    }

    // App Launched for the first Time
    suspend fun isAppLunchForFirstTime(): Boolean {
        val preferences = dataStore.data.first()
        // An absent key means the flag was never written, so the default is true; once
        // setAppLunchedForFirstTime writes false, nothing in this class removes it.
        return preferences[PreferencesKeys.isFirstOpenKey] ?: true
    }

    // Set App goes Background
    suspend fun setAppGoesBackground() {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.backgroundKey] = true
        }
    }

    // Set App Selected view is Cart
    suspend fun setSelectedViewIsCart() {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.cartKey] = true
        }
    }

    // App Goes Background
    suspend fun isAppGoesBackground(): Boolean {
        val preferences = dataStore.data.first()
        // Defaults to false, so after clearAppGoesBackground removes the key this returns the same
        // answer as when the flag was never set.
        return preferences[PreferencesKeys.backgroundKey] ?: false
    }

    // App Selected View is Cart
    suspend fun isSelectedViewCart(): Boolean {
        val preferences = dataStore.data.first()
        // Absent means false, which is also what clearSelectedViewIsCart leads to.
        return preferences[PreferencesKeys.cartKey] ?: false
    }

    //clear App Goes Background
    suspend fun clearAppGoesBackground(): Preferences {
        // The key is removed instead of being set to false, so the getter falls back to its
        // default.
        return dataStore.edit { mutablePreferences ->
            mutablePreferences.remove(PreferencesKeys.backgroundKey)
        }
    }

    //clear Selected View is Cart
    suspend fun clearSelectedViewIsCart(): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences.remove(PreferencesKeys.cartKey)
        }
    }

    // Store QUOTE_ID
    suspend fun addQuoteId(value: String) {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.quoteKey] = value
        }
    }

    // get quote id
    suspend fun getQuoteId(): String? {
        val preferences = dataStore.data.first()
        // Null until addQuoteId runs and again after clearQuoteId.
        return preferences[PreferencesKeys.quoteKey]
    }

    suspend fun clearQuoteId(): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences.remove(PreferencesKeys.quoteKey)
        }
    }


    // Store Qty
    suspend fun productAdded() {
        // The count is stored as a string, and getQty reads the current snapshot inside the edit
        // block; a stored "3" becomes "4", and an absent key becomes "1".
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.qtyKey] = (getQty() + 1).toString()
        }
    }

    suspend fun productRemoved() {
        // The count stops at zero: a stored "0" or an absent key writes "0", and a stored "3"
        // writes "2". getQty is read again in the else branch.
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.qtyKey] =
                if (getQty() <= 0) 0.toString() else (getQty() - 1).toString()
        }
    }

    suspend fun updateQty(qty: Int) {
        // Overwrites the count as given, with no floor, unlike productRemoved.
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.qtyKey] = qty.toString()
        }
    }

    // get Qty
    suspend fun getQty(): Int {
        val preferences = dataStore.data.first()
        // The stored string is parsed with toInt, so a value that is not an integer throws
        // NumberFormatException; an absent key gives 0.
        return preferences[PreferencesKeys.qtyKey]?.toInt() ?: 0
    }


    // clear Qty
    suspend fun clearQty(): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences.remove(PreferencesKeys.qtyKey)
        }
    }

    // Set Country
    suspend fun setCountry(country: String) {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.countryKey] = country
        }
    }

    // Get Country
    suspend fun getCountry(): String {
        val preferences = dataStore.data.first()
        // Falls back to "KSA" when setCountry has never run.
        return preferences[PreferencesKeys.countryKey] ?: "KSA"
    }

    // Set Language
    suspend fun setLanguage(language: String) {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.languageKey] = language
        }
    }

    // Get Language
    suspend fun getLanguage(): String {
        val preferences = dataStore.data.first()
        // Falls back to "en" when setLanguage has never run.
        return preferences[PreferencesKeys.languageKey] ?: "en"
    }



    // store configs
    suspend fun setConfigs(value: ConfigsDto): Preferences {
        // The object is saved as a JSON string because the key is a string preference.
        return dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.configDtoKey] = gson.toJson(value)
        }
    }

    // get configs
    suspend fun getConfigs(): ConfigsDto? {
        val preferences = dataStore.data.first()
        val json = preferences[PreferencesKeys.configDtoKey]
        // Gson's fromJson returns null for null input, so an absent key gives null instead of an
        // error; a stored value that is not valid JSON would throw.
        return gson.fromJson(json, ConfigsDto::class.java)
    }

    // store categories tree
    suspend fun setCategoriesTree(value: CategoriesTreeDto) {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.categoriesDtoKey] = gson.toJson(value)
        }
    }

    // get categories tree
    suspend fun getCategoriesTree(): CategoriesTreeDto? {
        val preferences = dataStore.data.first()
        val json = preferences[PreferencesKeys.categoriesDtoKey]
        // Null when setCategoriesTree has never run, for the same reason as getConfigs.
        return gson.fromJson(json, CategoriesTreeDto::class.java)
    }

    // store localization
    suspend fun setLocalization(value: LocalizationDto): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.localizationDtoKey] = gson.toJson(value)
        }
    }

    // store store
    suspend fun setStore(store: String): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.store] = store
        }
    }

    // store locale
    suspend fun setLocale(locale: String): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.locale] = locale
        }
    }

    // get localization
    suspend fun getLocalizationDto(): LocalizationDto? {
        val preferences = dataStore.data.first()
        val json = preferences[PreferencesKeys.localizationDtoKey]
        // Null until setLocalization has stored a value.
        return gson.fromJson(json, LocalizationDto::class.java)
    }

    // get store
    suspend fun getStore(): String? {
        // Null until setStore has run.
        return dataStore.data.first()[PreferencesKeys.store]
    }

    // get locale
    suspend fun getLocale(): String? {
        return dataStore.data.first()[PreferencesKeys.locale]
    }

    // store user session
    suspend fun setUserSession(value: CustomerDto): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.customerDtoKey] = gson.toJson(value)
        }
    }

    // get user session
    suspend fun getUserSession(): CustomerDto? {
        val preferences = dataStore.data.first()
        val json = preferences[PreferencesKeys.customerDtoKey]
        // deleteUserSession removes the key, after which this returns null again.
        return gson.fromJson(json, CustomerDto::class.java)
    }

    // delete user session
    suspend fun deleteUserSession(): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences.remove(PreferencesKeys.customerDtoKey)
        }
    }

    // Adds the notification unless one with the same title and message is stored
    suspend fun setNotification(value: NotificationItem) {
        var isFound = false
        // If nothing is stored yet, an empty DTO is created so the first notification starts the
        // list; when data exists, getNotificationData is read twice. Either way json is non-null,
        // so the let block below runs.
        val json = if (getNotificationData() == null) NotificationDto(ArrayList<NotificationItem>()) else getNotificationData()

        json?.let { notificationDto ->
            val notificationItemsList = notificationDto.notificationItemsList as ArrayList<NotificationItem>
            // Only title and message decide a match, so an item with the same text but a different
            // id or time counts as already stored.
            notificationItemsList.forEach { notificationItem ->
                if (notificationItem.title == value.title && notificationItem.message == value.message){
                    isFound = true
                }
            }
            if (!isFound){
                notificationItemsList.add(value)
            }

            // The whole DTO is written back even when a match was found, which leaves the stored
            // list as it was.
            dataStore.edit { mutablePreferences ->
                mutablePreferences[PreferencesKeys.notificationKey] = gson.toJson(notificationDto)
            }
        }
    }

    suspend fun getNotificationData(): NotificationDto? {
        val preferences = dataStore.data.first()
        val json = preferences[PreferencesKeys.notificationKey]
        // Null when no notification has ever been saved.
        return gson.fromJson(json, NotificationDto::class.java)
    }

    // Replaces the stored notification with a copy marked as read
    suspend fun setNotificationRead(value: NotificationItem) {
        val json = (if (getNotificationData() == null) NotificationDto(ArrayList<NotificationItem>()) else getNotificationData()) ?: return
        val notificationItemsList = json.notificationItemsList as ArrayList<NotificationItem>
        // contains uses NotificationItem equality; with no match, the list is left unchanged and
        // written back as it is, which stores an empty DTO if nothing existed before.
        if (notificationItemsList.contains(value)) {

            notificationItemsList.remove(value)

            // This first write stores the list without the original item.
            dataStore.edit { mutablePreferences ->
                mutablePreferences[PreferencesKeys.notificationKey] = gson.toJson(json)
            }

            // The copy is appended, so a read notification moves to the end of the list, with
            // every field copied except that isOpen is set to true.
            notificationItemsList.add(
                NotificationItem(
                    id = value.id,
                    title = value.title,
                    typeId = value.typeId,
                    message = value.message,
                    notificationTime = value.notificationTime,
                    isOpen = true,
                    image = value.image,
                    timeInMill = value.timeInMill
                )
            )
        }

        // The second write stores the list that now holds the marked copy.
        dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.notificationKey] = gson.toJson(json)
        }
    }

    // Removes notifications saved longer than [day] ago
    suspend fun deleteNotificationCache(day: Long) {

        // This is subtracted from each item's timeInMill, so both values and day must use the same
        // unit.
        val currentTime = getCurrentTimeWithKuwaitTimeZone()

        val json = getNotificationData() ?: return
        val notificationItemsList = json.notificationItemsList as ArrayList<NotificationItem>

        val iterator = notificationItemsList.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()
            val savedTime = item.timeInMill
            // Items with a null timeInMill are never removed. With currentTime 10000 and day 5000,
            // an item saved at 4000 is 6000 old and is removed, while one saved at 6000 is 4000
            // old and is kept.
            if (savedTime != null && currentTime - savedTime > day) {
                // Removing through the iterator lets the loop delete items while it walks the same
                // list.
                iterator.remove()
                // The full DTO is written after each removal, so n expired items lead to n writes.
                dataStore.edit { mutablePreferences ->
                    mutablePreferences[PreferencesKeys.notificationKey] = gson.toJson(json)
                }
            }
        }
    }

    suspend fun setPushToken(value: String): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences[PreferencesKeys.pushTokenKey] = value
        }
    }

    suspend fun getPushToken(): String? {
        // Null until setPushToken has run.
        return dataStore.data.first()[PreferencesKeys.pushTokenKey]
    }

    suspend fun setPreviousSearchItem(value: String) {
        // Uses the same read pattern as setNotification: an empty PreviousSearch is created when
        // none is stored.
        val json = if (getPreviousSearch() == null) PreviousSearch(ArrayList<String>()) else getPreviousSearch()
        json?.let { previousSearch ->
            val searchItemsList = previousSearch.searchItemsList as ArrayList<String>
            // Matching is exact, so "TV" and "tv" are both kept. New terms are appended, and the
            // list has no size limit.
            if (!searchItemsList.contains(value)){
                searchItemsList.add(value)
            }
            dataStore.edit { mutablePreferences ->
                mutablePreferences[PreferencesKeys.previousSearchKey] = gson.toJson(previousSearch)
            }
        }
    }

    suspend fun getPreviousSearch(): PreviousSearch? {
        val preferences = dataStore.data.first()
        val json = preferences[PreferencesKeys.previousSearchKey]
        return gson.fromJson(json, PreviousSearch::class.java)
    }


    /**
     * Removes the whole search history at once; getPreviousSearch then returns null.
     */
    suspend fun clearPreviousSearch(): Preferences {
        return dataStore.edit { mutablePreferences ->
            mutablePreferences.remove(PreferencesKeys.previousSearchKey)
        }
    }

    /**
     * The string names are the keys saved on disk, so renaming one leaves any value stored under
     * the old name unreachable by these methods.
     */
    internal object PreferencesKeys {
        val apiKey = stringPreferencesKey("API_KEY")
        val pushTokenKey = stringPreferencesKey("PUSH_TOKEN_KEY")
        val isFirstOpenKey = booleanPreferencesKey("IS_FIRST_OPEN_APP")
        val backgroundKey = booleanPreferencesKey("GOES_BACKGROUND")
        val cartKey = booleanPreferencesKey("GOES_FOREGROUND")
        val store = stringPreferencesKey("STORE")
        val locale = stringPreferencesKey("LOCALE")
        val qtyKey = stringPreferencesKey("QTY_ID_KEY")
        val quoteKey = stringPreferencesKey("CART_PRODUCTS_KEY")
        val countryKey = stringPreferencesKey("COUNTRY")
        val productsKey = stringPreferencesKey("PRODUCTS")
        val languageKey = stringPreferencesKey("LANGUAGE")
        val configDtoKey = stringPreferencesKey("CONFIG")
        val insiderKey = stringPreferencesKey("INSIDER_NOTIFICATION")
        val customerDtoKey = stringPreferencesKey("CUSTOMER")
        val notificationKey = stringPreferencesKey("NOTIFICATION")
        val categoriesDtoKey = stringPreferencesKey("CATEGORIES")
        val previousSearchKey = stringPreferencesKey("PREVIOUS_SEARCH")
        val localizationDtoKey = stringPreferencesKey("LOCALIZATION")
    }
}
