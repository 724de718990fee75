/*
 * Holds the settings screen state. On creation it starts loading the settings menu and,
 * separately, reads local configs to expose the Android store link. Results go out through
 * read-only LiveData backed by private mutable holders, and a loading flag brackets the settings
 * request. A newsletter change first fetches the customer's membership info, then passes its id
 * and token to the newsletter use case while a progress dialog is shown. Failed requests go to
 * handleHttpError with a lambda that repeats the same call.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pritelix.xcite.oldxcite.domain.entities.settings.Settings
import com.pritelix.xcite.oldxcite.domain.repository.customer.CustomerRepository
import com.pritelix.xcite.oldxcite.domain.usecase.newsletter.NewsletterUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.settings.SettingsUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError

import javax.inject.Inject

import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase,
    private val dialogService: DialogService,
    private val newsletterUseCase: NewsletterUseCase,
    private val customerRepository: CustomerRepository,
) : ViewModel() {

    private val _settingsMenu = MutableLiveData<Settings>()
    val settingsMenu: LiveData<Settings> = _settingsMenu

    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> =_loading

    private val _androidStoreUrl = MutableLiveData<String>()
    val androidStoreUrl : LiveData<String> = _androidStoreUrl

    /**
     * The two launches run independently, so the store link may arrive before or after the
     * settings menu.
     */
    init {
        loadSettings()
        viewModelScope.launch {
            settingsUseCase.getLocalConfigs()?.let {
                _androidStoreUrl.postValue(it.androidStoreUrl ?: "")
            }
        }
    }

    //call the api to get settings from backend
    private fun loadSettings() {
        viewModelScope.launch {
            _loading.postValue(true)
            val result = settingsUseCase.getSettings()
            if (result != Empty) {
                if (result == Loading) TODO("neglected")
                when (result) {
                    is Error -> handleHttpError(dialogService, result) { loadSettings()}
                    is Success -> {
                        // viewModelScope runs on the main thread, so setting value directly is
                        // allowed here, while loading uses postValue.
                        _settingsMenu.value = result.data
                    }
                    else -> {}
                }
            }
            // Reached after both error and success, so the flag clears even when a retry is
            // queued; that retry sets it true again.
            _loading.postValue(false)
        }
    }

    fun setNewsletterSubscription(isSubscribed: Int){
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            val result = customerRepository.getCustomerMembershipInfo()
            if (result != Empty) {
                if (result == Loading) TODO("neglected")
                when (result) {
                    is Error -> handleHttpError(dialogService, result) {
                        setNewsletterSubscription(isSubscribed)
                    }

                    is Success -> {
                        // A null body sends nothing, while a null customer id or token throws
                        // here.
                        result.data?.let { membershipInfo ->
                            newsletterUseCase.setNewsletterSubscription(isSubscribed,
                                membershipInfo.customerId!!, membershipInfo.customerToken!!)
                        }
                    }
                    else -> {}
                }
            }
            // Hidden once this request ends; a retry from the error handler shows the dialog again
            // through its own call.
            dialogService.hideProgressBarDialog()
        }
    }
}
