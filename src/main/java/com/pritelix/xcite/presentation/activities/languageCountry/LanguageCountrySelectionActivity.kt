/*
 * Lets the user pick a language and a country, stores the pair in the shared application state,
 * then reloads configuration, locale strings and the cart before moving on to MainActivity.
 * onCreate loads stored configs and the user session in a coroutine, shows the saved choices, and
 * sets click listeners that enable Done once both a language and a country are picked. Done maps
 * the pair to a store id, sets up MoEngage through MoengageInit and requests configurations. From
 * there the flow runs through LiveData observers: config data rebuilds the API repository and
 * loads locale strings. Locale data then loads the cart, or in the "magento" environment opens
 * MainActivity directly, and cart data sets the activity result and navigates. The loading flags
 * from both view models drive the same spinner.
 */
package com.pritelix.xcite.presentation.activities.languageCountry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.freshchat.consumer.sdk.Freshchat
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.AppStatus
import com.moengage.core.model.IntegrationPartner
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.locale.LocaleResponseModel
import com.pritelix.xcite.databinding.ActivityLanguageSelectionBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.helpers.notifications.CustomPushMessageListener
import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel
import com.pritelix.xcite.presentation.activities.LocaleUtils
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LanguageCountrySelectionActivity : BaseNetworkActivity() {
    /**
     * Stays null until the coroutine in onCreate reads stored configs. The value "magento" decides
     * whether configs are copied into app state, whether the locale observer fetches the cart, and
     * which source MoengageInit reads user details from.
     */
    private var appEnvironment: String? = null
    private lateinit var appState: XciteApp
    private lateinit var binding: ActivityLanguageSelectionBinding
    private lateinit var languageCountryViewModel: LanguageCountryViewModel
    /**
     * The current picks. They are restored from app state, changed by the click listeners and read
     * when Done is pressed.
     */
    private var lang: String? = null
    private var country: String? = null
    /**
     * Set only when Done is pressed, from the country and language pair.
     */
    private var storeId: String? = null
    /**
     * Both flags must be true before Done can proceed. They start true only when app state already
     * holds a saved language and store.
     */
    private var langSelected = false
    private var countrySelected = false
    private val configViewModel: ConfigViewModel by viewModels()
    /**
     * In this class it is used only to log out when the store changes.
     */
    val dashboardViewModel: OldDashboardViewModel by viewModels()
    var userId: String = ""
    /**
     * Holds the session customer, or null with no session. MoengageInit reads email and names from
     * it in the "magento" branch.
     */
    private var userModel: Customer? = null


    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * These are assigned only inside MoengageInit. Reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userEmail: String
    lateinit var firstName: String
    lateinit var lastName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws ClassCastException unless the application class is XciteApp.
        appState = applicationContext as XciteApp

        // The setup below does not wait for this block. The service built a few lines down uses
        // whatever apiBaseURL held at that moment, and the config observer later swaps in a
        // repository for the configured URL.
        lifecycleScope.launch {
            val configModelResponse = dataStoreRepository.getConfigs()
            appEnvironment = configModelResponse?.appEnvironment
            // A null environment also takes this branch, because a null String? compared with
            // equals against "magento" gives false.
            if (!(appEnvironment.equals("magento"))){
                appState.configModel = configModelResponse
                configModelResponse?.baseUrl?.let { appState.apiBaseURL = it.toString() }
            }

            // Freshchat is set up here, before Done can pass a push token to it.
            appState.initialiseFreshchat()

            // This falls back to an empty string so userId is assigned even without a session.
            // The "magento" branch of MoengageInit reads it.
            userId = userSessionRepository.getUserSession()?.customerId ?: ""
            userModel = if (userSessionRepository.getUserSession() != null)
                userSessionRepository.getUserSession()
            else
                null
        }

        // Builds the first repository, which the view model factory injects. The view model is
        // created once, so later URL changes replace its commonRepo instead of making a new view
        // model.
        val service = ApiService.create(this, this, appState.apiBaseURL)
        val commonRepo = CommonRepo(service)
        languageCountryViewModel = ViewModelProvider(this, LanguageCountryModelFactory(commonRepo)).get(
            LanguageCountryViewModel::class.java)

        // Example: savedLanguage and savedStore both non-empty means both flags are true and Done
        // is enabled in blue. If either is null or empty, Done is disabled in grey until both
        // listener groups have fired.
        if (!appState.savedLanguage.isNullOrEmpty() && !appState.savedStore.isNullOrEmpty()) {
            langSelected = true
            countrySelected = true
            binding.btnDone.isEnabled = true
            binding.btnDone.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.primary_blue_primary_900)
        } else {
            langSelected = false
            countrySelected = false
            binding.btnDone.isEnabled = false
            binding.btnDone.backgroundTintList = ContextCompat.getColorStateList(this, R.color.grey_300)
        }

        //Selected Language
        if (appState.savedLanguage == appState.LANG_ARABIC) {
            lang = appState.LANG_ARABIC
            binding.btnEngLanguage.setTextColor(ContextCompat.getColor(this, R.color.grey_900))
            binding.btnEngLanguage.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.btnEngLanguage.strokeColor = ContextCompat.getColorStateList(this, R.color.grey_900)

            binding.btnArLanguage.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_blue_primary_900
                )
            )
            binding.btnArLanguage.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_blue_primary_50
                )
            )
            binding.btnArLanguage.strokeColor = ContextCompat.getColorStateList(this, R.color.primary_blue_primary_900)

        }else if (appState.savedLanguage == appState.LANG_ENG) {
            lang = appState.LANG_ENG
            binding.btnArLanguage.setTextColor(ContextCompat.getColor(this, R.color.grey_900))
            binding.btnArLanguage.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.btnArLanguage.strokeColor = ContextCompat.getColorStateList(this, R.color.grey_900)
            binding.btnEngLanguage.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_blue_primary_900
                )
            )
            binding.btnEngLanguage.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_blue_primary_50
                )
            )
            binding.btnEngLanguage.strokeColor = ContextCompat.getColorStateList(this, R.color.primary_blue_primary_900)
        }

        //Selected Country
        if (appState.savedStore == appState.COUNTRY_KW) {
            country = appState.COUNTRY_KW
            binding.countrySaudi.background =
                ContextCompat.getDrawable(this, R.drawable.country_circle_rounded_border)
            binding.countryKwait.background =
                ContextCompat.getDrawable(this, R.drawable.country_circle_rounded_border_active)
        }else if (appState.savedStore == appState.COUNTRY_KSA) {
            country = appState.COUNTRY_KSA
            binding.countrySaudi.background =
                ContextCompat.getDrawable(this, R.drawable.country_circle_rounded_border_active)
            binding.countryKwait.background =
                ContextCompat.getDrawable(this, R.drawable.country_circle_rounded_border)
        }

        //Select Language Listeners
        binding.btnArLanguage.setOnClickListener {
            langSelected = true
            lang = appState.LANG_ARABIC
            // Only the country flag can still be false here. No listener disables Done, so once
            // both flags are true the button stays enabled.
            if (langSelected && countrySelected) {
                binding.btnDone.isEnabled = true
                binding.btnDone.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.primary_blue_primary_900)
            }
            binding.btnEngLanguage.setTextColor(ContextCompat.getColor(this, R.color.grey_900))
            binding.btnEngLanguage.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.btnEngLanguage.strokeColor = ContextCompat.getColorStateList(this, R.color.grey_900)
            binding.btnArLanguage.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_blue_primary_900
                )
            )
            binding.btnArLanguage.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_blue_primary_50
                )
            )
            binding.btnArLanguage.strokeColor = ContextCompat.getColorStateList(this, R.color.primary_blue_primary_900)
        }
        binding.btnEngLanguage.setOnClickListener {
            langSelected = true
            lang = appState.LANG_ENG
            if (langSelected && countrySelected) {
                binding.btnDone.isEnabled = true
                binding.btnDone.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.primary_blue_primary_900)
            }
            binding.btnEngLanguage.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_blue_primary_900
                )
            )
            binding.btnEngLanguage.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.primary_blue_primary_50
                )
            )
            binding.btnEngLanguage.strokeColor = ContextCompat.getColorStateList(this, R.color.primary_blue_primary_900)
            binding.btnArLanguage.setTextColor(ContextCompat.getColor(this, R.color.grey_900))
            binding.btnArLanguage.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.btnArLanguage.strokeColor = ContextCompat.getColorStateList(this, R.color.grey_900)
        }

        //Select Country Listeners
        binding.countryKwait.setOnClickListener {
            countrySelected = true
            country = appState.COUNTRY_KW
            // Mirrors the language listeners: picking a country enables Done only if a language
            // was already picked.
            if (langSelected && countrySelected) {
                binding.btnDone.isEnabled = true
                binding.btnDone.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.primary_blue_primary_900)
            }
            binding.countrySaudi.background =
                ContextCompat.getDrawable(this, R.drawable.country_circle_rounded_border)
            binding.countryKwait.background =
                ContextCompat.getDrawable(this, R.drawable.country_circle_rounded_border_active)
        }
        binding.countrySaudi.setOnClickListener {
            countrySelected = true
            country = appState.COUNTRY_KSA
            if (langSelected && countrySelected) {
                binding.btnDone.isEnabled = true
                binding.btnDone.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.primary_blue_primary_900)
            }
            binding.countrySaudi.background =
                ContextCompat.getDrawable(this, R.drawable.country_circle_rounded_border_active)
            binding.countryKwait.background =
                ContextCompat.getDrawable(this, R.drawable.country_circle_rounded_border)
        }

        //On Done
        binding.btnDone.setOnClickListener {
            // The check guards the save path even though Done is normally enabled only in this
            // state.
            if (langSelected && countrySelected) {
                binding.loading.visibility = View.VISIBLE

                // The old store is captured before it is overwritten, so the coroutine below can
                // detect a store change and log the user out.
                val previousStore = appState.savedStore
                appState.savedStore = country
                appState.savedLanguage = lang

                // Example traces: KW with English gives "1", KW with Arabic gives "5", KSA with
                // English gives "3", and KSA with any other language gives "4". Any other pair,
                // such as KW with a null lang, falls to the final else and also gives "4".
                if (country == appState.COUNTRY_KW && lang == appState.LANG_ENG) {
                    storeId = "1"
                }else if(country == appState.COUNTRY_KW && lang == appState.LANG_ARABIC){
                    storeId = "5"
                }else if(country == appState.COUNTRY_KSA){
                    if(lang == appState.LANG_ENG){
                        storeId = "3"
                    }else{
                        storeId = "4"
                    }
                }else {
                    storeId = "4"
                }
                // This must be written before MoengageInit runs, because that method picks its app
                // key from the store id in app state.
                appState.storeId = storeId

                // MoEngage is initialised before the push token is passed, so the token goes to
                // the new default instance. Freshchat gets the same token only when one is stored.
                lifecycleScope.launch {
                    MoengageInit()
                    val token = dataStoreRepository.getPushToken()
                    if (token != null){
                        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token.toString())
                        appState.setPushTokenToFreshChat(token)
                    }

                    configViewModel.setLocale(appState.langCountry)
                    // The !! cannot fail here, because every branch above assigns storeId.
                    configViewModel.setStore(storeId!!)
                    configViewModel.setLanguageAndCountry(lang.toString(), country.toString())
                    // Locale, store, and language/country are set before configurations are
                    // requested. The config observer then carries the flow on.
                    configViewModel.getConfigurations()

                    val configModelResponse = dataStoreRepository.getConfigs()
                    appEnvironment = configModelResponse?.appEnvironment

                    // Logs out only when a session exists and the chosen store differs from the
                    // previous one. Changing only the language keeps the session.
                    if (dataStoreRepository.getUserSession() != null){
                        if (previousStore != country){
                            dashboardViewModel.logOut()
                        }
                    }

                }
                binding.loading.visibility = View.GONE
                // Applies the saved language to the activity and tells Freshchat about the change.
                // A failure is printed and swallowed, so the observer chain still continues.
                try {
                    LocaleUtils.changeLocale(this, appState.savedLanguage)
                    Freshchat.notifyAppLocaleChange(this)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                // Shown only if Done is tapped while the button is still enabled without both
                // picks.
                Toast.makeText(this, getString(R.string.select_language_and_country), Toast.LENGTH_SHORT).show()
            }
        }

        //which activity for close btn visibility filtering
        when (intent.extras?.get("from")) {
            null -> binding.closeDialog.visibility = View.GONE
            "USER" -> binding.closeDialog.visibility = View.VISIBLE
        }
        binding.closeDialog.setOnClickListener { finish() }


        // Each config arrival points app state and the existing view model at the config's base
        // URL, then requests locale strings for the current language and country.
        configViewModel.configData.observe(this) { configModel: Configs? ->
            if(configModel!=null){
                appState.apiBaseURL = configModel.baseUrl.toString()

                val service = ApiService.create(this, this, appState.apiBaseURL)
                val commonRepo = CommonRepo(service)
                // The view model built at start, which the observers below watch, asks the new server.
                languageCountryViewModel.commonRepo = commonRepo

                languageCountryViewModel.getLocaleStringData(appState.langCountry)
            }
        }

        // Saves the common locale strings first, then branches on the environment read by the Done
        // coroutine.
        languageCountryViewModel.localeResponseModel.observe(this) { localeResponseModel: LocaleResponseModel? ->
            if (localeResponseModel != null) {
                appState.setLocales(localeResponseModel.locales?.common)
                if (appEnvironment != "magento"){
                    val storeId = appState.savedStore
                    val langValue = appState.savedLanguage
                    var customerId: String? = null

                    // Logged-in users send a null customerId, and guests send
                    // appState.anonymousId, so the cart request carries an id only for anonymous
                    // users.
                    if (appState.isLoggedIn) {
                        customerId = null
                    }else{
                        customerId = appState.anonymousId
                    }

                    languageCountryViewModel.getCartDataForUser(
                        storeId,
                        langValue,
                        customerId,
                        appState.langCountry)

                }else{
                    // The "magento" environment skips the cart fetch. With no "from" extra
                    // MainActivity opens normally, and with any "from" value it opens with
                    // FLAG_ACTIVITY_NEW_TASK.
                    Timber.tag("Locale_DATA").i(intent.extras?.get("from").toString())
                    if (intent.extras?.get("from") == null) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    } else {
                        Timber.tag("Locale_DATAn").i(intent.extras?.get("from").toString())
                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }

        // Stores the cart in app state even when it is null, then returns the item count and the
        // chosen language as the activity result.
        languageCountryViewModel.cartData.observe(this) { cartData: CartModel? ->
            appState.setOldCartData(cartData)
            try {
                val data = Intent()

                if (cartData != null) {
                    // Only a positive count is passed through. Example: totalItems of 3 sends 3,
                    // while 0 or -1 sends 0, as does a null cart.
                    if (cartData.totalItems > 0) {
                        data.putExtra("CART_NUM", cartData.totalItems)
                    } else {
                        data.putExtra("CART_NUM", 0)
                    }
                } else {
                    data.putExtra("CART_NUM", 0)
                }

                data.putExtra("SET_LANG", lang)
                // Marks in app state that a language or store change just happened, for screens
                // reading it after navigation.
                appState.setFROM_LANG_CHANGE_STORE_CHANGE(true)
                Timber.tag("Locale_DATA_T").i(intent.extras?.get("from").toString())

                setResult(Activity.RESULT_OK, data)

            } catch (e: Exception) {
                e.toString()
            }

            Timber.tag("Locale_DATA").i(intent.extras?.get("from").toString())
            // With no "from" extra MainActivity opens and this screen finishes. With "USER" it
            // opens with FLAG_ACTIVITY_NEW_TASK. For any other "from" value the result is set, but
            // the activity neither navigates nor finishes.
            if (intent.extras?.get("from") == null) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                Timber.tag("Locale_DATAn").i(intent.extras?.get("from").toString())
                if (intent.extras?.get("from") == "USER") {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
        }

        // Both view models drive one spinner, so the last emission wins. Example: config loading
        // false after locale loading true hides the spinner while the locale request still runs.
        languageCountryViewModel.loading.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
            }
        }
        configViewModel.loading.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a MoEngage instance and installs it as the default each time Done runs. It then
     * registers the push listener, marks the app status as INSTALL and sends a login success event
     * with the user details chosen below.
     */
    fun MoengageInit() {

        // Store ids "3" and "4" select the KSA key. Every other value, including null, selects the
        // KW key.
        val appID = if (XciteApp.appState.storeId != "3" && XciteApp.appState.storeId != "4") {
            getResources().getString(R.string.MoEngage_key_KW)
        }else{
            getResources().getString(R.string.MoEngage_key_KSA)
        }

        val moEngage = MoEngage.Builder(application, appID)
            .configureLogs(LogConfig(5, false))
            .configureNotificationMetaData(NotificationConfig(R.drawable.ic_logo,R.drawable.ic_logo))
            .configureFcm(FcmConfig(false))
            .enablePartnerIntegration(IntegrationPartner.SEGMENT)
            .build()

        MoEngage.initialiseDefaultInstance(moEngage)
        MoEPushHelper.getInstance().registerMessageListener(CustomPushMessageListener())

        MoEAnalyticsHelper.setAppStatus(this,  AppStatus.INSTALL)
        // In the "magento" environment the details come from the session customer, with empty
        // strings when there is no session. Otherwise they come from app state, and userId is
        // replaced by the Cognito id held there.
        if (appEnvironment.equals("magento")){
            userEmail = if (userModel != null) userModel?.email.toString() else ""
            firstName = if (userModel != null) userModel?.firstName.toString() else ""
            lastName = if (userModel != null) userModel?.lastName.toString() else ""
        }else{
            userId = appState.COGNITO_SUB_ID_ONLY_ID.toString()
            userEmail = appState.userEmail.toString()
            firstName = appState.firstName
            lastName = appState.lastName
        }

        // This runs on every Done press, so the event is sent once per confirmed selection, even
        // for guests with empty details.
        analyticsManager.loginSuccessEvent(this,
            userId,
            false,
            userEmail,
            firstName,
            lastName,
            appState)
    }
}
