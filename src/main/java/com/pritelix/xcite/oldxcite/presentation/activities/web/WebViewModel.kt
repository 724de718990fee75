/*
 * Resolves clicked store URLs into universal-link data for the web screen. At construction it
 * reads the current language from the config repository. When a URL containing ".html" arrives, it
 * shows a progress dialog and calls the universal links use case with a store id and a full URL,
 * both derived from that language. A successful result is published to universalLinksData. Callers
 * observe the LiveData exposed through IUniversalLink rather than receiving a return value.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UniversalLinks
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.usecase.universal_links.UniversalLinksUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.presentation.activities.web.universal_link.IUniversalLink
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.provideStoreId
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.provideUrlParam
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.provideUrlPath
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class WebViewModel @Inject constructor(
    private val universalLinksUseCase: UniversalLinksUseCase,
    private val dialogService: DialogService,
    private val configRepository: ConfigRepository,
) : ViewModel(), IUniversalLink {

    private val _language = MutableLiveData<String>()
    /**
     * Exposes the same instance as the backing field, so observers of language see every value
     * posted to _language.
     */
    override val language: MutableLiveData<String> = _language

    private val _universalLinksData = MutableLiveData<UniversalLinks?>()
    override val universalLinksData: MutableLiveData<UniversalLinks?> = _universalLinksData


    init {
        viewModelScope.launch {
            // postValue delivers the value on the main thread later, so language.value can still
            // be null when a fetch runs; null then selects the non-English store id and base.
            _language.postValue(configRepository.getLanguage())
        }
    }

    override fun fetchUniversalLinksResponse(url:String?) {

        // A null URL, or one without ".html", returns at once with no dialog and no change to
        // universalLinksData.
        if (url!=null  && url.contains(".html")){

            dialogService.showProgressBarDialog()
            // only urls containing .html are resolved as universal links
            viewModelScope.launch {

                // Example: with language "en" and a URL whose path is /tv/x.html and query a=1,
                // the helpers send STORE_ID_EN and the English base followed by tv/x.html?a=1.
                when (val result = universalLinksUseCase.fetchUniversalLinksResponse(
                    provideStoreId(language.value),
                    provideUrlParam(
                        language.value,
                        provideUrlPath(url) )

                )) {

                    // Empty leaves the published links unchanged.
                    Empty -> {}
                    Loading -> TODO()
                    is Error -> {
                        // An error is only logged; observers get no update.
                        Timber.e(result.errorMessage.toString())
                    }
                    is Success -> {

                        // Success replaces the published links and notifies observers.
                        _universalLinksData.value = result.data!!
                    }
                }

                // Runs after the Empty, Error and Success branches, closing the dialog opened
                // above.
                dialogService.hideProgressBarDialog()
            }

        }

    }

}
