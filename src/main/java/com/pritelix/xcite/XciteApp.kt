/*
 * Serves as the Android Application object: once Hilt has injected its fields, onCreate publishes
 * the instance in appState and sets up Amplify's Cognito plugin, and screens then read and write
 * their shared state through appState. Most state lives in plain fields for the life of the
 * process. The properties made with stored, the anonymous id and the chat restore id instead read
 * and write the "xcite_app_state" shared preferences on every access. Localized text comes from
 * the locales map first, then from LocalizationManager, and otherwise falls back to the key
 * itself. The CMS builders inflate one data-binding layout per component and send taps on links
 * through openCmsLink, which picks the navigation target from the link's path.
 */
package com.pritelix.xcite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.bumptech.glide.Glide
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pritelix.xcite.data.cart.AvailableWarrantiesModelContainer
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.home.CarouselViewItem
import com.pritelix.xcite.data.home.Children
import com.pritelix.xcite.data.home.HeroBanner
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.data.home.ImageRowComponent
import com.pritelix.xcite.data.home.MosaicComponent
import com.pritelix.xcite.data.home.ProductCarousel
import com.pritelix.xcite.data.home.Products
import com.pritelix.xcite.data.home.TextRowComponent
import com.pritelix.xcite.data.home.TwoColumnBanner
import com.pritelix.xcite.data.user.OfflineData
import com.pritelix.xcite.data.user.OfflineDatabase
import com.pritelix.xcite.data.home.contentsCarousel.ContentsCarousel
import com.pritelix.xcite.data.pdp.Facets
import com.pritelix.xcite.databinding.LayoutContentsCarouselBinding
import com.pritelix.xcite.databinding.LayoutHeroBannerBinding
import com.pritelix.xcite.databinding.LayoutHomepageCarousalBinding
import com.pritelix.xcite.databinding.LayoutImageRowComponentBinding
import com.pritelix.xcite.databinding.LayoutMosaicComponentBinding
import com.pritelix.xcite.databinding.LayoutTextRowComponentBinding
import com.pritelix.xcite.databinding.LayoutTwoColumnBannerBinding
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyForPDP
import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.provideUrlPath
import com.pritelix.xcite.oldxcite.utils.localization.LocalizationManager
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.presentation.activities.customlibs.ModelPreferencesManager
import com.pritelix.xcite.presentation.activities.home.CarouselAdapter
import com.pritelix.xcite.presentation.activities.home.ContentsCarouselAdapter
import com.pritelix.xcite.presentation.activities.home.HomeFragmentDirections
import com.pritelix.xcite.presentation.activities.home.HomeViewModel
import com.pritelix.xcite.presentation.activities.home.ImageSlideAdapter
import com.pritelix.xcite.presentation.activities.home.MosaicAdapter
import com.pritelix.xcite.presentation.activities.home.TextRowAdapter
import com.pritelix.xcite.presentation.activities.menu.MenuRedirect
import com.pritelix.xcite.presentation.activities.plp.PlpViewModel
import com.pritelix.xcite.data.warranty.WarrantyForPdp
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.pritelix.xcite.oldxcite.presentation.activities.menu.MenuRedirect as OldMenuRedirect

/**
 * The application: the Hilt root, the app-wide [Localizer] and the state the screens share (config,
 * locale and store, session, cart, menu and PLP filter state). The choices that must survive a restart
 * (language, store, anonymous id, session token, chat restore id) are kept in shared preferences.
 *
 * Many members are read both as a property and as a Java-style getX() call, so the property getter
 * carries another JVM name and the getX() function stands beside it.
 */
@HiltAndroidApp
class XciteApp : Hilt_XciteApp(), Localizer {

    /**
     * Filled by Hilt in Hilt_XciteApp.onCreate before this class's onCreate body runs;
     * getLocalizedString uses it as the second source of text, so a read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localizationManager: LocalizationManager

    /**
     * Injected in the same step as localizationManager, so it is only usable once super.onCreate
     * has returned.
     */
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so getLocalizedStringAsync
     * delivers every string on the main thread, and one failing lookup does not cancel the others.
     * Nothing in this class cancels the scope.
     */
    private val scope = MainScope()
    /**
     * Lazy because getSharedPreferences needs the base context, which an Application only gets
     * after its constructor has run; the file is opened the first time a stored property, the
     * anonymous id or the chat restore id is touched.
     */
    private val prefs: SharedPreferences by lazy { getSharedPreferences("xcite_app_state", Context.MODE_PRIVATE) }

    override fun onCreate() {
        // Hilt's onCreate injects the fields first, so everything below can use
        // localizationManager and dataStoreRepository.
        super.onCreate()
        // From here on, XciteApp.appState is usable anywhere; a read before this line throws,
        // because the companion field is lateinit.
        appState = this
        ModelPreferencesManager.with(this)
        // Sign-in, sign-up and sign-out go through Amplify's Cognito plugin (res/raw/amplifyconfiguration).
        try {
            // The plugin has to be added before configure runs. Amplify can be configured only
            // once per process, so a second attempt throws AmplifyException; it is logged at info
            // level and swallowed, so onCreate always finishes.
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.configure(applicationContext)
        } catch (e: AmplifyException) {
            Log.i("Amplify", "configured already: ${e.message}")
        }
    }

    // ---- Localizer ----

    override suspend fun getLocalizedString(key: String): String =
        locales?.get(key) ?: localizationManager.get(key) ?: key

    /**
     * Each call launches its own coroutine on the main scope. The text comes from locales, then
     * from localizationManager, then from the key. For example, with locales null and no manager
     * entry for "cart_title", the consumer receives "cart_title".
     */
    override fun getLocalizedStringAsync(key: String, consumer: (str: String) -> Unit) {
        scope.launch { consumer(getLocalizedString(key)) }
    }

    // ---- Config, keys and environment ----

    @get:JvmName("apiBaseURLValue")
    var apiBaseURL: String = ""
        get() = field.ifEmpty { ServerSettings.url(BASE_URL) }
    /**
     * The getter is recomputed on every read, so an empty field always yields
     * ServerSettings.url(BASE_URL) with the current "xcite.server" property. Assigning "" brings
     * back that default.
     */
    fun getApiBaseURL(): String = apiBaseURL
    /**
     * Starts at BASE_URL as is, without ServerSettings. It is replaced whenever configModel
     * carries a base URL, and openCmsLink puts it in front of shop paths that open in the web
     * page.
     */
    var webViewBaseURL: String = BASE_URL
    var thumbnailBaseURL: String = PLP_BASEURL
    var oldthumbnailBaseURL: String = PLP_BASEURL
    /**
     * A config with a non-null baseUrl overwrites webViewBaseURL. Setting null, or a config whose
     * baseUrl is null, keeps whatever webViewBaseURL held before.
     */
    var configModel: ConfigsDto? = null
        set(value) {
            field = value
            value?.baseUrl?.let { webViewBaseURL = it }
        }

    /**
     * These start empty until something assigns them; only algoliaIndexPrefix is read in this
     * class, by getSearchIndex.
     */
    var ALGOLIA_applicationID: String = ""
    var ALGOLIA_apiKey: String = ""
    var algoliaIndexPrefix: String = ""
    /**
     * Sort suffixes for getSearchIndex, which lowercases the whole name. For example, prefix
     * "dev_", language "ar", store "KSA" and INDEX_LOWEST_PRICE give
     * "dev_ar_ksa_products_price_asc". With no language or store saved, the name uses "en" and
     * "kw".
     */
    val INDEX_RECOMMENDED = "products"
    val INDEX_LOWEST_PRICE = "products_price_asc"
    val INDEX_HIGHEST_PRICE = "products_price_desc"
    val INDEX_LATEST_ARRIVAL = "products_latest"
    val INDEX_BIGGEST_OFFER = "products_discount_desc"

    /** The Algolia index of the current store and language: prefix, language, country, sort index. */
    fun getSearchIndex(index: String): String =
        "${algoliaIndexPrefix}${savedLanguage ?: LANG_ENG}_${savedStore ?: COUNTRY_KW}_$index".lowercase()

    val cat_Filter_attribute = "categories"
    val price_filter_attribute = "price"
    /**
     * Follows the saved language, e.g. "categoryName.ar" after Arabic is chosen, and
     * "categoryName.en" when none is saved.
     */
    fun getCat_Name_Filter_attribute(): String = "categoryName.${savedLanguage ?: LANG_ENG}"

    var enableVAT: Boolean = false
    @get:JvmName("googleAndroidClientIdValue")
    var googleAndroidClientId: String = ""
    /**
     * getCheckSocialLogin reads the same field, so assigning a client id here is what turns social
     * sign-in on.
     */
    fun getGoogleAndroidClientId(): String = googleAndroidClientId
    val RECAPTCHA_SITE_KEY = "recaptcha-site-key"
    /**
     * Store comes before language here, e.g. "kw_en", which is the reverse of the order
     * getSearchIndex uses.
     */
    val freshchat_filter_tag: String get() = "${savedStore ?: COUNTRY_KW}_${savedLanguage ?: LANG_ENG}"
    var config_deliveryLabel_uaeTeam: Any? = "XcitePartnerTeam"
    /**
     * Aliases of top-level keys, so callers that use the per-store names get the same values.
     */
    val CHEKOUT_PUB_KEY_KSA_MAGENTO = CHEKOUT_PUB_KEY
    val CHEKOUT_PUB_KEY_KW_MAGENTO = CHEKOUT_PUB_KEY_KW

    /**
     * Derived on every read: a store of "sa" or "ksa", in any case, gives "SAR"; any other store,
     * null included, gives "KWD". So savedCurrency is never null, although its type allows it.
     */
    val currency_unit: String get() = if (IS_KSA_StoreDomain) "SAR" else "KWD"
    @get:JvmName("savedCurrencyValue")
    val savedCurrency: String? get() = currency_unit
    fun getSavedCurrency(): String? = savedCurrency

    // ---- Locale and store ----

    val LANG_ENG = "en"
    /**
     * LANG_ARABIC and LANG_AR hold the same value; setApplicationlanguage compares against
     * LANG_ARABIC.
     */
    val LANG_ARABIC = "ar"
    val LANG_AR = "ar"
    /**
     * IS_KSA_StoreDomain accepts both COUNTRY_KSA and COUNTRY_KSA_ as the Saudi store.
     */
    val COUNTRY_KW = "kw"
    val COUNTRY_KSA = "sa"
    val COUNTRY_KSA_ = "ksa"

    /**
     * Each stored property reads shared preferences on every access and writes through apply, so a
     * new value can be read back at once and reaches disk later. Assigning null removes the key.
     */
    @get:JvmName("savedLanguageValue")
    var savedLanguage: String? by stored("savedLanguage")
    fun getSavedLanguage(): String? = savedLanguage
    @get:JvmName("savedStoreValue")
    var savedStore: String? by stored("savedStore")
    fun getSavedStore(): String? = savedStore
    @get:JvmName("storeIdValue")
    var storeId: String? by stored("storeId")
    /**
     * Kept under the key "storeId", so it survives a restart the same way the language and store
     * do.
     */
    fun getStoreId(): String? = storeId

    /** The language-country pair the backend takes as locale, e.g. "en-KW"; empty before a store and language are chosen. */
    @get:JvmName("langCountryValue")
    val langCountry: String get() = if (savedLanguage == null || savedStore == null) "" else "$savedLanguage-${savedStore?.uppercase()}"
    /**
     * Example: language "ar" and store "sa" give "ar-SA". If either one is missing, the result is
     * the empty string.
     */
    fun getLangCountry(): String = langCountry
    /**
     * Returns only the language, not the language-country pair that langCountry builds.
     */
    fun getSelectedLocale(): String? = savedLanguage
    val appLanguage: String? get() = savedLanguage
    /**
     * Kotlin's null-safe equals with ignoreCase returns false for a null store, so no saved store
     * means the Kuwait domain.
     */
    val IS_KSA_StoreDomain: Boolean get() = savedStore.equals(COUNTRY_KSA, true) || savedStore.equals(COUNTRY_KSA_, true)

    /**
     * The first source for getLocalizedString and the only source for getLocale. The function
     * below is renamed on the JVM because its signature matches this property's own setter.
     */
    var locales: Map<String, String>? = null
    @JvmName("setLocalesMap")
    fun setLocales(common: Map<String, String>?) {
        locales = common
    }

    /**
     * The shop's text for [key] (the key itself when there is none), with [arg] put in place of the
     * text's "{...}" placeholder, or added after it when the text has none.
     */
    fun getLocale(key: String, arg: String? = null): String {
        // A missing key returns the key itself. Every "{...}" match is replaced with arg: "Hello
        // {name}" with "Sam" gives "Hello Sam", while "Total" with "5" gives "Total 5".
        val text = locales?.get(key) ?: key
        if (arg == null) return text
        val placeholder = Regex("\\{[^}]*\\}")
        return if (placeholder.containsMatchIn(text)) text.replace(placeholder, arg) else "$text $arg"
    }

    /** Keeps the chosen language and lays the screen out right to left for Arabic. */
    fun setApplicationlanguage(lang: String?, context: Context, root: View) {
        // A null lang keeps the saved language but still lays the screen out left to right,
        // because null never equals LANG_ARABIC.
        if (lang != null) savedLanguage = lang
        root.layoutDirection = if (lang == LANG_ARABIC) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /**
     * The property setter is renamed so that it and setFROM_LANG_CHANGE_STORE_CHANGE, which write
     * the same field, get distinct JVM signatures.
     */
    @set:JvmName("setFromLangChangeStoreChange")
    var FROM_LANG_CHANGE_STORE_CHANGE: Boolean = false
    fun setFROM_LANG_CHANGE_STORE_CHANGE(value: Boolean) {
        FROM_LANG_CHANGE_STORE_CHANGE = value
    }

    // ---- Session and user ----

    @get:JvmName("isLoggedInValue")
    var isLoggedIn: Boolean = false
    /**
     * The property getter is renamed isLoggedInValue because its default JVM name would clash with
     * this function.
     */
    fun isLoggedIn(): Boolean = isLoggedIn
    /**
     * A nullable view of the same flag for callers that hold a Boolean?.
     */
    var loggedIn: Boolean?
        get() = isLoggedIn
        set(value) {
            // Both null and false sign the user out here; only true sets isLoggedIn.
            isLoggedIn = value == true
        }

    /**
     * Held in memory only, so it is gone after a restart, unlike usertoken, which is kept in
     * shared preferences.
     */
    @set:JvmName("setIdTknVL")
    var id_tkn_VL: String? = null
    fun setId_tkn_VL(token: String?) {
        id_tkn_VL = token
    }

    /**
     * The upper-case property, its lower-case alias and the get and set functions all reach one
     * backing field; the JvmName renames keep their four JVM signatures apart.
     */
    @get:JvmName("cognitoSubIdValue")
    @set:JvmName("cognitoSubIdSet")
    var COGNITO_SUB_ID: String? = null
    @get:JvmName("cognitoSubIdAlias")
    @set:JvmName("cognitoSubIdAliasSet")
    var cOGNITO_SUB_ID: String?
        get() = COGNITO_SUB_ID
        set(value) {
            COGNITO_SUB_ID = value
        }
    fun getCOGNITO_SUB_ID(): String? = COGNITO_SUB_ID
    fun setCOGNITO_SUB_ID(value: String?) {
        COGNITO_SUB_ID = value
    }

    /**
     * The same four-way arrangement as COGNITO_SUB_ID, over a separate field.
     */
    @get:JvmName("cognitoSubIdOnlyIdValue")
    @set:JvmName("cognitoSubIdOnlyIdSet")
    var COGNITO_SUB_ID_ONLY_ID: String? = null
    @get:JvmName("cognitoSubIdOnlyIdAlias")
    @set:JvmName("cognitoSubIdOnlyIdAliasSet")
    var cOGNITO_SUB_ID_ONLY_ID: String?
        get() = COGNITO_SUB_ID_ONLY_ID
        set(value) {
            COGNITO_SUB_ID_ONLY_ID = value
        }
    fun getCOGNITO_SUB_ID_ONLY_ID(): String? = COGNITO_SUB_ID_ONLY_ID
    fun setCOGNITO_SUB_ID_ONLY_ID(value: String?) {
        COGNITO_SUB_ID_ONLY_ID = value
    }

    /**
     * Kept in shared preferences, so a token saved through saveAuthToken is still there after the
     * process restarts.
     */
    var usertoken: String? by stored("usertoken")
    fun saveAuthToken(token: String) {
        usertoken = token
    }

    /** The id a guest's cart and analytics go under, made once and kept. */
    @get:JvmName("anonymousIdValue")
    var anonymousId: String
        get() = prefs.getString("anonymousId", null) ?: getuniQueRandString(STRING_LENGTH).also { anonymousId = it }
        set(value) {
            // The getter above makes the id on the first read that finds nothing stored: 32 random
            // letters and digits, written back through this setter. Every later read, across
            // restarts too, returns that same value.
            prefs.edit().putString("anonymousId", value).apply()
        }
    /**
     * anonymousKeyId below is the same value as anonymousId, typed nullable but never null.
     */
    fun getAnonymousId(): String = anonymousId
    @get:JvmName("anonymousKeyIdValue")
    val anonymousKeyId: String? get() = anonymousId
    fun getAnonymousKeyId(): String? = anonymousKeyId

    @get:JvmName("stringLengthValue")
    val STRING_LENGTH = 32
    @get:JvmName("stringLengthAlias")
    val sTRING_LENGTH: Int get() = STRING_LENGTH

    fun getuniQueRandString(length: Int): String {
        // The alphabet has 62 characters (26 lower-case letters, 26 upper-case letters, 10
        // digits). A length of 0 or less gives "", because the range 1..length is then empty.
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..length).map { chars.random() }.joinToString("")
    }

    @get:JvmName("userEmailValue")
    var userEmail: String? by stored("userEmail")
    fun getUserEmail(): String? = userEmail
    @set:JvmName("setFirstNameValue")
    var firstName: String = ""
    /**
     * The property setters are renamed so these explicit setters keep the plain JVM names.
     */
    fun setFirstName(value: String) {
        firstName = value
    }
    @set:JvmName("setLastNameValue")
    var lastName: String = ""
    fun setLastName(value: String) {
        lastName = value
    }
    var savedCustomer: String? = null
    var savedGuest: String? = null

    /** Social sign-in is offered once the config carries a Google client id. */
    fun getCheckSocialLogin(): Boolean = googleAndroidClientId.isNotEmpty() && googleAndroidClientId != "null"
    private var welcomeScreenOpen: Boolean = false
    fun setWelcomeScreenOpen(open: Boolean) {
        welcomeScreenOpen = open
    }

    /** The profile kept on the device after sign-in: read through [offlineData], stored in [igRoomDatabase]. */
    val offlineData: OfflineData by lazy { OfflineData.create(apiBaseURL.ifEmpty { ServerSettings.url("https://www.shop.example/") }) }
    /**
     * Starts as a fresh OfflineDatabase. offlineData, just above, is built once on its first read
     * with the apiBaseURL of that moment and keeps that address when apiBaseURL changes later.
     */
    var igRoomDatabase: OfflineDatabase? = OfflineDatabase()
    var highlightSteps: String? = null

    var IS_SIGN_UP: Boolean = false
    @get:JvmName("goToClickKeyValue")
    @set:JvmName("goToClickKeySet")
    var GO_TO_CLICK_KEY: String = ""
    /**
     * An alias of GO_TO_CLICK_KEY; both properties and setGO_TO_CLICK_KEY write the same field.
     */
    @get:JvmName("goToClickKeyAlias")
    @set:JvmName("goToClickKeyAliasSet")
    var gO_TO_CLICK_KEY: String
        get() = GO_TO_CLICK_KEY
        set(value) {
            GO_TO_CLICK_KEY = value
        }
    fun setGO_TO_CLICK_KEY(value: String) {
        GO_TO_CLICK_KEY = value
    }
    @get:JvmName("goToClickValueUserValue")
    val GO_TO_CLICK_VALUE_USER = "user"
    @get:JvmName("goToClickValueUserAlias")
    val gO_TO_CLICK_VALUE_USER: String get() = GO_TO_CLICK_VALUE_USER
    val GO_TO_CLICK_VALUE_CHECKOUT = "checkout"
    var OPEN_ADDRESS_TYPE_KEY: String = ""
    val OPEN_ADDRESS_TYPE_VALUE_SHIPPING = "shipping"
    val OPEN_ADDRESS_TYPE_VALUE_BILLING = "billing"
    var CHANGE_REQ_FROM_ORDER_SUMMARY: Boolean = false

    // ---- Cart and checkout ----

    @get:JvmName("selectedOldWarrantyForPdpValue")
    @set:JvmName("selectedOldWarrantyForPdpSet")
    var selectedOldWarrantyForPdp: WarrantyForPDP? = null
    /**
     * WarrantyForPDP, from the old data model, and WarrantyForPdp, from data.warranty, are
     * separate types; these old fields hold only the former.
     */
    fun getSelectedOldWarrantyForPdp(): WarrantyForPDP? = selectedOldWarrantyForPdp
    fun setSelectedOldWarrantyForPdp(warranty: WarrantyForPDP?) {
        selectedOldWarrantyForPdp = warranty
    }
    var selectedOldWarrantyForCart: WarrantyForPDP? = null

    /** The last cart the server answered, kept for the badges, the summary and the payment. */
    @get:JvmName("oldCartDataValue")
    @set:JvmName("oldCartDataSet")
    var oldCartData: CartModel? = null
    /**
     * oldCartData and cartData are separate fields, and setting one never changes the other.
     */
    fun getOldCartData(): CartModel? = oldCartData
    fun setOldCartData(cart: CartModel?) {
        oldCartData = cart
    }
    @get:JvmName("cartDataValue")
    @set:JvmName("cartDataSet")
    var cartData: CartModel? = null
    fun getCartData(): CartModel? = cartData
    fun setCartData(cart: CartModel?) {
        cartData = cart
    }
    var cartWarrantyAvailableData: AvailableWarrantiesModelContainer? = null

    var restartBagShimmerStatus: Boolean = false
    var inStock: Boolean = true
    /**
     * Delivery method codes, compared as exact strings.
     */
    val DELIVERY_CLICKANDCOLLECT = "clickandcollect"
    val DELIVERY_FREE = "free"
    val DELIVERY_SCHEDULED = "scheduled"
    val DELIVERY_ONE_HOURS_EXPRESS = "express1h"
    val DELIVERY_TWO_HOURS_EXPRESS = "express2h"
    val DELIVERY_THREE_HOURS_EXPRESS = "express3h"
    val WEBVIEW_URL = "webview_url"

    var orderId: String? = null
    var cvv: String? = null
    /** The card token of the old checkout's card form. */
    @get:JvmName("tokenValue")
    @set:JvmName("tokenSet")
    var token: CardTokenisationResponse? = null
    /**
     * The property accessors are renamed, so Java callers reach the token through these two
     * functions.
     */
    fun getToken(): CardTokenisationResponse? = token
    fun setToken(cardToken: CardTokenisationResponse?) {
        token = cardToken
    }
    var shipping: Boolean = false
    var billing: Boolean = false
    var shippingAddress: String? = null
    var billingAddress: String? = null
    @set:JvmName("setShowDialogLevelValue")
    var SHOW_DIALOG_LEVEL: Int = 0
    fun setSHOW_DIALOG_LEVEL(level: Int) {
        SHOW_DIALOG_LEVEL = level
    }

    // ---- Home, menu and CMS ----

    val CONTENT_IMAGE_ROW_COMPONENT = "contentImageRow"
    /**
     * Component type names, compared as exact strings.
     */
    val CONTENT_ROW_TEXT = "contentRowText"
    val CONTENTS_CAROUSEL = "contentsCarousel"
    val MOSAIC_COMPONENT = "mosaicComponent"
    /** Opens a CMS link from a component inside the home or PLP page: a category or search page in the PLP,
     *  a product page in the PDP, any other shop page in the web page, and an external link in the browser. */
    private fun openCmsLink(view: View, url: String?, isExternal: Boolean?) {
        // A null or empty url does nothing, which is what makes a tap on a component without a
        // link inert. An external link is opened as an ACTION_VIEW intent from the view's context.
        if (url.isNullOrEmpty()) return
        if (isExternal == true) {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return
        }
        // A full URL is cut down to its path by provideUrlPath; a relative link is used as it is.
        val path = if (url.startsWith("http")) provideUrlPath(url) else url
        val navController = Navigation.findNavController(view)
        when {
            // Category and search paths are checked before product paths, so a path matching both
            // opens the PLP. Example: "/phones/c?brand=x" goes to the PLP as "phones/c?brand=x",
            // "/tv-55/p" goes to the PDP as "tv-55", and "/about" opens the web page at
            // webViewBaseURL + "about".
            path.contains("/c?") || path.endsWith("/c") || path.startsWith("/search") ->
                navController.navigate(HomeFragmentDirections.actionNavigationHomeToPlpFragment(path.removePrefix("/")))
            path.contains("/p?") || path.endsWith("/p") ->
                navController.navigate(HomeFragmentDirections.actionNavigationHomeToPdpFragment(path.removePrefix("/").substringBefore("/p")))
            else -> navController.navigate(HomeFragmentDirections.actionNavigationHomeToWebFragment(webViewBaseURL + path.removePrefix("/"), "false"))
        }
    }

    fun setTwoColumnbanner(banner: TwoColumnBanner, context: Context, activity: Activity, root: View): View {
        val binding = LayoutTwoColumnBannerBinding.inflate(LayoutInflater.from(context))
        binding.bannerHeading.text = banner.heading
        binding.bannerContent.text = banner.content
        binding.bannerCta.text = banner.cta.label
        // Color.parseColor throws on a null or unknown color string; runCatching turns that into
        // null, so the text keeps the layout's color.
        runCatching { Color.parseColor(banner.textColor) }.getOrNull()?.let {
            binding.bannerHeading.setTextColor(it); binding.bannerContent.setTextColor(it); binding.bannerCta.setTextColor(it)
        }
        runCatching { Color.parseColor(banner.bgColor) }.getOrNull()?.let { binding.bannerBlock.setBackgroundColor(it) }
        // imageAlignment true puts the image after the text block.
        binding.bannerImg.layoutDirection = if (banner.imageAlignment) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // centerInside scales the image down to fit, without cropping.
        Glide.with(context).load(banner.media.src).centerInside().into(binding.bannerImg)
        // Navigation uses root rather than the banner, so root must sit inside a NavHost when the
        // tap happens.
        binding.bannerCta.setOnClickListener { openCmsLink(root, banner.cta.url, banner.cta.isExternal) }
        return binding.root
    }

    fun setMosaicComponent(mosaic: MosaicComponent, context: Context, activity: Activity, view: View, from: Int): View {
        val binding = LayoutMosaicComponentBinding.inflate(LayoutInflater.from(context))
        // Tiles are laid out two to a row, and each tile's tap goes through openCmsLink with that
        // tile's cta.
        binding.mosaicRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.mosaicRecyclerView.adapter = MosaicAdapter(context, this, mosaic.tiles) { tile ->
            openCmsLink(view, tile.cta?.url, tile.cta?.isExternal)
        }
        return binding.root
    }

    fun setTextRowComponent(textRow: TextRowComponent, context: Context, activity: Activity, view: View): View {
        val binding = LayoutTextRowComponentBinding.inflate(LayoutInflater.from(context))
        binding.textRowRecyclerView.layoutManager = LinearLayoutManager(context)
        // The click callback is empty, so taps on text rows lead nowhere.
        binding.textRowRecyclerView.adapter = TextRowAdapter(1, context, this, textRow.textBlocks) { _, _, _ -> }
        return binding.root
    }

    fun setImageRowComponent(imageRow: ImageRowComponent, context: Context, activity: Activity, view: View, from: Int): View {
        val binding = LayoutImageRowComponentBinding.inflate(LayoutInflater.from(context))
        // Only the first image block is shown. With no blocks, Glide gets a null source, and the
        // tap does nothing because openCmsLink returns on a null url.
        val block = imageRow.imageBlocks?.firstOrNull()
        Glide.with(context).load(block?.image?.src).centerInside().into(binding.imageRowImg)
        binding.imageRowBlock.setOnClickListener { openCmsLink(view, block?.link?.url, block?.link?.isExternal) }
        return binding.root
    }

    fun setContentsCarouselComponent(carousel: ContentsCarousel, context: Context, activity: Activity, view: View, from: Int): View {
        val binding = LayoutContentsCarouselBinding.inflate(LayoutInflater.from(context))
        binding.carouselRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Null slides become an empty list, which gives an empty carousel.
        binding.carouselRecyclerView.adapter = ContentsCarouselAdapter(context, this, carousel.slides.orEmpty()) { slide ->
            openCmsLink(view, slide.cta?.url, slide.cta?.isExternal)
        }
        return binding.root
    }

    /** A slider of the banner's slides; a tap on a slide opens its link. */
    fun setHeroBanner(heroBanner: HeroBanner, context: Context): View {
        // findNavController walks up the parents of binding.root, so the banner must be attached
        // under a NavHost by the time a slide is tapped.
        val binding = LayoutHeroBannerBinding.inflate(LayoutInflater.from(context))
        binding.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerview.adapter = ImageSlideAdapter(context, heroBanner.slides ?: arrayListOf()) { slide ->
            openCmsLink(binding.root, slide.cta?.url, slide.cta?.isExternal)
        }
        binding.sliderIndicator.attachToRecyclerView(binding.recyclerview, PagerSnapHelper(), lang = savedLanguage)
        return binding.root
    }

    /** A product carousel of the home page: a product opens its page and "add to cart" adds it through [homeViewModel]. */
    fun setHomePageCarousal(carousel: ProductCarousel, homeViewModel: HomeViewModel, context: Context, activity: Activity, root: View): View =
        setHomePageCarousal(carousel, context, root) { product ->
            homeViewModel.addToCartCall(context, savedStore, savedLanguage, if (isLoggedIn) null else anonymousId,
                product.slug.orEmpty(), product.sku.orEmpty(), langCountry)
        }

    /** The same carousel inside a product list page, adding through its [plpViewModel]. */
    fun setHomePageCarousal(carousel: ProductCarousel, plpViewModel: PlpViewModel, context: Context, activity: Activity, root: View): View =
        setHomePageCarousal(carousel, context, root) { product ->
            plpViewModel.addToCartCall(context, savedStore, savedLanguage, langCountry, if (isLoggedIn) null else anonymousId,
                product.sku, product.sku)
        }

    /**
     * The two public overloads differ only in how they add to cart. The home one passes slug and
     * sku, and a null id for signed-in users but anonymousId for guests. The PLP one passes
     * langCountry before the id and the sku twice. Reading anonymousId for a guest can create and
     * store the id.
     */
    private fun setHomePageCarousal(carousel: ProductCarousel, context: Context, root: View, addToCart: (Products) -> Unit): View {
        val binding = LayoutHomepageCarousalBinding.inflate(LayoutInflater.from(context))
        binding.carouselHeading.text = carousel.heading
        binding.carouselContent.text = carousel.cta?.label
        binding.carouselContent.setOnClickListener { openCmsLink(root, carousel.cta?.url, carousel.cta?.isExternal) }
        // Horizontal, so the products scroll sideways in one row.
        binding.carousalRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // CarouselAdapter's click codes: 1 the banner, 2 the product, 3 add to cart (in stock), 4 add to cart (out of stock).
        binding.carousalRecyclerView.adapter = CarouselAdapter(context, this, carousel.products.map { CarouselViewItem(2, it) },
            carousel.heading.orEmpty()) { item, code, _, _ ->
            val product = item.products ?: return@CarouselAdapter
            // Items without a product are skipped. Code 1 opens the carousel's cta, and code 3
            // adds to cart. Every other code, 2 and 4 included, opens the product page when the
            // product has a slug.
            when (code) {
                1 -> openCmsLink(root, carousel.cta?.url, carousel.cta?.isExternal)
                3 -> addToCart(product)
                else -> product.slug?.let {
                    Navigation.findNavController(root).navigate(HomeFragmentDirections.actionNavigationHomeToPdpFragment(it))
                }
            }
        }
        return binding.root
    }

    var oldHomePageData: HomeData? = null
    var scrollHandler: Handler? = null
    val PLP_DATA_CAROUSAL = "PLP_DATA_CAROUSAL"
    val PLP_DATA_HERO_BANNER = "PLP_DATA_HERO_BANNER"
    val PLP_DATA_TWO_COLUMN_BANNER = "PLP_DATA_TWO_COLUMN_BANNER"
    val MENU_DATA = "MENU_DATA"

    @get:JvmName("selectedMenuItemValue")
    var selectedMenuItem: Children? = null
    fun getSelectedMenuItem(): Children? = selectedMenuItem
    @get:JvmName("selectedMenuRedirectValue")
    var selectedMenuRedirect: MenuRedirect? = null
    fun getSelectedMenuRedirect(): MenuRedirect? = selectedMenuRedirect
    @get:JvmName("childListDataValue")
    val childListData: MutableList<Children> = mutableListOf()
    fun getChildListData(): MutableList<Children> = childListData
    var selectedOldMenuItem: CategoriesTree? = null
    var selectedOldMenuRedirect: OldMenuRedirect? = null
    val oldchildListData: MutableList<CategoriesTree> = mutableListOf()

    /**
     * Broadcast action names; a sender and its receiver must use the same string.
     */
    val BROADCAST_FOR_MAIN_MENU = "com.pritelix.xcite.MAIN_MENU"
    val BROADCAST_FOR_MENU_CATEGORY = "com.pritelix.xcite.MENU_CATEGORY"
    val BROADCAST_FOR_MENU_REDIRECT = "com.pritelix.xcite.MENU_REDIRECT"
    val BROADCAST_FROM_WARRANTY_TO_PDP = "com.pritelix.xcite.WARRANTY_TO_PDP"
    val BROADCAST_FROM_WARRANTY_IN_CART_LINE_ITEM = "com.pritelix.xcite.WARRANTY_IN_CART_LINE_ITEM"

    private var catSlug: String? = null
    fun setCatSlug(slug: String) {
        catSlug = slug
    }

    /**
     * Example: "KW-12345" with 4 gives "2345". A count larger than the text returns the whole
     * text, and a negative count throws IllegalArgumentException.
     */
    fun getLastNCharsOfString(text: String, count: Int): String = text.takeLast(count)

    // ---- PLP and filter state ----

    var ALGOLIA_SAVED_INDEX_NAME_ON_PLP: String? = null
    @get:JvmName("savedPrevSearchValue")
    var ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT: String? = null
    fun getALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT(): String? = ALGOLIA_SAVED_PREV_SEARCH_STRING_FOR_AFTER_SORT
    @get:JvmName("algoliaKeyHeadingValue")
    @set:JvmName("algoliaKeyHeadingSet")
    var algoliaKey_heading: Map<String, Facets> = mapOf()
    fun getAlgoliaKey_heading(): Map<String, Facets> = algoliaKey_heading
    fun setAlgoliaKey_heading(headings: Map<String, Facets>) {
        algoliaKey_heading = headings
    }
    @set:JvmName("setQueryIDValue")
    var queryID: String = ""
    fun setQueryID(id: String) {
        queryID = id
    }
    var isQueryChanged: Boolean = false
    var queryChanged: Boolean
        /**
         * A property named isQueryChanged gets the setter setQueryChanged, which is the same JVM
         * name this alias's setter would have, so both accessors here are renamed.
         */
        @JvmName("queryChangedValue") get() = isQueryChanged
        @JvmName("queryChangedSet")
        set(value) {
            isQueryChanged = value
        }
    var FILTER_index_type_pos: Int = 0
    var FILTER_IS_sort_pos: Int = 0
    var category_filter_opened_showAll: Boolean = false
    var category_filters_collapsed: Boolean = false
    var price_filters_collapsed: Boolean = false
    var recommended_sort_collapsed: Boolean = false
    /**
     * Keyed per filter; a filter with no entry reads as null, and the caller chooses the default.
     */
    val diff_filters_collapsed: MutableMap<String, Boolean> = mutableMapOf()
    val diff_filters_showAll: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * How many brand or category entries are shown before "show all" is opened.
     */
    val BRAND_FILTER_SHOW_LESS_COUNT = 5
    val CATEGORY_FILTER_SHOW_LESS_COUNT = 5
    /**
     * initialRange and max are separate fields, so changing max does not move the range.
     */
    var initialRange: IntRange = 0..100000000
    var max: Int = 100000000

    /** The warranty plan chosen in the warranty sheet for a cart line (BasicPlanFragment, "CART"). */
    @set:JvmName("selectedWarrantyForCartValue")
    var selectedWarrantyForCart: WarrantyForPdp? = null
    /**
     * Written by the warranty sheet for a cart line; the PDP choice is kept apart in
     * selectedWarrantyForPdp.
     */
    fun setSelectedWarrantyForCart(warranty: WarrantyForPdp?) { selectedWarrantyForCart = warranty }
    /** The warranty plan chosen in the warranty sheet of the product page (BasicPlanFragment, "PDP"). */
    @get:JvmName("selectedWarrantyForPdpValue")
    @set:JvmName("selectedWarrantyForPdpSet")
    var selectedWarrantyForPdp: WarrantyForPdp? = null
    fun getSelectedWarrantyForPdp(): WarrantyForPdp? = selectedWarrantyForPdp
    fun setSelectedWarrantyForPdp(warranty: WarrantyForPdp?) { selectedWarrantyForPdp = warranty }

    // ---- UI helpers ----

    fun showSuccessToast(context: Context, activity: Activity, message: String) {
        // Shows message as a short toast. The call must come from a thread with a Looper, usually
        // the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Opens a bottom sheet at the full height of the screen. */
    fun setupFullHeight(bottomSheet: View) {
        // The view must already have layout params, and those must carry a BottomSheetBehavior, or
        // BottomSheetBehavior.from throws IllegalArgumentException.
        val params = bottomSheet.layoutParams
        params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = params
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Passes the activity's window manager to screenHeight.
     */
    fun getScreenHeight(activity: Activity): Int = screenHeight(activity.windowManager)

    @Suppress("DEPRECATION")
    fun screenHeight(windowManager: WindowManager): Int {
        val metrics = DisplayMetrics()
        // getMetrics fills in the display size in pixels as the default display reports it; only
        // the height is returned.
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /** Reaches the window manager from places that hold no activity. */
    val XciteActivityInstance = ActivityInstance()

    /**
     * An inner class, so that it can call this application's getSystemService. Each read of
     * WindowManager fetches the service again.
     */
    inner class ActivityInstance {
        val WindowManager: WindowManager
            get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /** The first name and last name checks of the old forms: (message key, valid). */
    fun isNameValid(name: String): Pair<String, Boolean>? =
        if (name.isNotBlank() && name.all { it.isLetter() || it == ' ' || it == '-' || it == '\'' }) null
        else Pair("validation_name_invalid", false)

    /** The civil id check of the old forms: twelve digits. */
    fun isCivilIDValid(civilId: String): Pair<String, Boolean>? =
        if (civilId.length == 12 && civilId.all { it.isDigit() }) null else Pair("validation_civil_id_invalid", false)

    /**
     * Sets the localized message [messageKey] on [textView], with the localized [labelKey] made a link
     * that runs [onClick]; [messageArg] fills the message's placeholder and [labelArg] the label's.
     */
    fun setMessageWithClickableLink(
        textView: TextView,
        context: Context,
        messageKey: String,
        labelKey: String,
        messageArg: String?,
        labelArg: String?,
        onClick: () -> Unit
    ) {
        // Each key goes through getLocale, so a missing key shows the key text, and each arg fills
        // its placeholder or is added after the text.
        val message = getLocale(messageKey, messageArg)
        val label = getLocale(labelKey, labelArg)
        val text = SpannableString("$message $label")
        // The span runs from just past the joining space to the end, so it covers only the label.
        // For example, "No account?" (11 characters) and "Sign up" give a text of 19 characters
        // and a span from 12 to 19.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, message.length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        // Without LinkMovementMethod, the TextView never passes taps to the ClickableSpan, so
        // onClick would not run.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // ---- Live chat ----

    fun initialiseFreshchat() {
        // Only flips liveChatEnabled; nothing else is set up here.
        liveChatEnabled = true
    }

    var liveChatEnabled: Boolean = false
    fun setLiveChatBadge(activity: Activity) {}
    fun setFreshChatUser(firstName: String?, lastName: String?, email: String?, phone: String?) {}
    fun setPushTokenToFreshChat(token: String) {}

    /**
     * A null restoreId removes the key, so getSavedLiveChatRestoreid returns null again.
     */
    fun saveLiveChatRestoreId(restoreId: String?) {
        prefs.edit().putString("liveChatRestoreId", restoreId).apply()
    }

    fun getSavedLiveChatRestoreid(): String? = prefs.getString("liveChatRestoreId", null)

    /**
     * Each delegate captures its own key, not the property's name, so the stored value follows the
     * key string. getValue reads the preferences on every access, and setValue writes through
     * apply.
     */
    private fun stored(key: String) = object : ReadWriteProperty<XciteApp, String?> {
        override fun getValue(thisRef: XciteApp, property: KProperty<*>): String? = prefs.getString(key, null)
        override fun setValue(thisRef: XciteApp, property: KProperty<*>, value: String?) {
            prefs.edit().putString(key, value).apply()
        }
    }

    companion object {
        /**
         * Set once in onCreate; a read before that throws UninitializedPropertyAccessException.
         */
        lateinit var appState: XciteApp
    }
}
