/*
 * Runs the app's startup and configuration flow and reports each outcome through LiveData flags
 * for the UI to observe. The root check runs once at construction. A start-up chain runs
 * checkApiKey, then isStoreIdExist, then isConfigurationCacheExist, then checkConfigurations, and
 * can come back to checkApiKey when the environment is "magento". getConfigurations loads the
 * remote configs and keeps retrying after errors. The remaining setters pass the user's choices
 * straight to the use case.
 */
package com.pritelix.xcite.presentation.activities.languageCountry

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.usecase.CountryUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfigViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val countryUseCase: CountryUseCase,
    private val dataStoreRepository: DataStoreRepository,
    private val dialogService: DialogService,
    private val navigationService: NavigationService,
) : ViewModel() {

    /**
     * Only a non-null Configs from a Success response is ever posted here.
     */
    private val _configData = MutableLiveData<Configs?>()
    val configData: LiveData<Configs?> get() = _configData

    /**
     * Set to true when getConfigurations starts and back to false after Error or Success; Empty,
     * Loading and null data leave it true.
     */
    val loading = MutableLiveData<Boolean>()

    private val _navigateToMain = MutableLiveData<Boolean>()
    val navigateToMain: LiveData<Boolean> get() = _navigateToMain

    private val _isRootedDevice = MutableLiveData<Boolean>()
    val isRootedDevice: LiveData<Boolean> get() = _isRootedDevice

    private val _navigateToCountrySelection = MutableLiveData<Boolean>()
    val navigateToCountrySelection: LiveData<Boolean> get() = _navigateToCountrySelection
    /**
     * Runs once for each ViewModel instance, so the root flag is posted before anything else.
     */
    init {
        checkRootedDevice()
    }

    /**
     * postValue lets this run off the main thread; observers receive the value later on the main
     * thread.
     */
    private fun checkRootedDevice() {
        if (CommonUtils.isRooted()) {
            _isRootedDevice.postValue(true)
        } else {
            _isRootedDevice.postValue(false)
        }
    }

    suspend fun getConfigurations() {
        loading.postValue(true)
        // The cached configs are read before the remote fetch, so their localized text version can
        // be compared with the new one.
        val localConfigs = countryUseCase.getLocalConfigs()
        val response = countryUseCase.getConfigs()
        when (response) {
            is Empty -> {}

            is Error -> {
                loading.postValue(false)
                // Retry loading the configs after a pause
                viewModelScope.launch {
                    delay(2000)
                    getConfigurations()
                }
            }

            is Loading -> {}
            is Success -> {
                Log.d("config success", response.toString())
                val configs = response.data
                if (configs == null) {
                    return
                }
                if (configs.appEnvironment.equals("magento")) {
                    // If nothing is cached, localConfigs is null and the result is true only when
                    // the remote version is also null.
                    val isLocalizedTxtVersionSame = configs.localizedTextVersion == localConfigs?.localizedTextVersion
                    checkLocalization(configs, isLocalizedTxtVersionSame)
                }
                _configData.postValue(configs)
                loading.postValue(false)
            }
        }
    }


    /**
     * The chain only continues when a key is already stored or the fetch succeeds; any other
     * result ends it with no flag posted.
     */
    suspend fun checkApiKey() {
        if (countryUseCase.isApiKeyExist()) {
            isStoreIdExist()
        } else {
            when (countryUseCase.getApiKey()) {
                is Empty -> {}
                is Error -> {}
                is Loading -> {}
                is Success -> {
                    isStoreIdExist()
                }
            }
        }
    }

    /**
     * With no store, the first-launch flag is written and configs are fetched before country
     * selection is posted. After an Error, getConfigurations returns once its retry is scheduled,
     * so navigation still happens.
     */
    private suspend fun isStoreIdExist() {
        if (countryUseCase.isStoreIdExist()) {
            isConfigurationCacheExist()
        } else {
            countryUseCase.setAppLunchedForFirstTime()
            getConfigurations()
            _navigateToCountrySelection.postValue(true)
        }
    }

    /**
     * A cached configuration goes straight to main; otherwise the remote configs decide the next
     * step.
     */
    private suspend fun isConfigurationCacheExist() {
        if (countryUseCase.isConfigurationCacheExist()) {
            _navigateToMain.postValue(true)
        }else {
            checkConfigurations()
        }
    }

    suspend fun checkConfigurations() {
        val localConfigs = countryUseCase.getLocalConfigs()
        when (val response = countryUseCase.getConfigs()) {
            is Empty -> {}

            is Error -> {}
            is Loading -> {}
            is Success -> {
                val configs = response.data
                if (configs == null) {
                    return
                }
                // A "magento" environment re-enters checkApiKey; any other environment sends the
                // user to country selection.
                if (configs.appEnvironment.equals("magento")) {
                    checkApiKey()
                } else {
                    _navigateToCountrySelection.postValue(true)
                }
            }
        }
    }

    private suspend fun checkLocalization(configs: Configs, isLocalizedTxtVersionSame: Boolean) {
        when (val response = countryUseCase.getLocalization()) {
            is Empty -> {}

            is Error -> {}
            is Loading -> {}
            is Success -> {}
        }
    }

    private suspend fun getCategoriesTree(configs: Configs) {
        when (val response = countryUseCase.getCategoriesTree()) {
            is Empty -> {}
            is Error -> {}
            is Loading -> {}
            is Success -> {
                // Only a successful category tree fetch goes on to the first-launch check.
                isAppLunchForFirstTime(configs)
            }
        }
    }

    private suspend fun isAppLunchForFirstTime(configs: Configs) {
        if (countryUseCase.isAppLunchForFirstTime()) {
            // A null showIntroSlide counts as false, so the flag is left unchanged.
            if (configs.showIntroSlide == true) {
                countryUseCase.setAppLunchedForFirstTime()
            }
        }
    }

    suspend fun isOpenFirstTime():Boolean {
        return countryUseCase.isAppLunchForFirstTime()
    }

    /**
     * Only checks whether a key is stored and logs the answer; nothing is fetched.
     */
    suspend fun getApikey() {
        Log.d("Log", "api call")
        val response = countryUseCase.isApiKeyExist()
        Log.d("success", response.toString())
    }

    suspend fun setStore(storeId: String) {
        countryUseCase.setStore(storeId)
    }

    suspend fun setLocale(locale: String) {
        countryUseCase.setLocale(locale)
    }

    suspend fun setLanguageAndCountry(language: String, country: String) {
        countryUseCase.setLanguageAndCountry(language, country)
    }

}
