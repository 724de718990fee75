/*
 * Holds the state of the about-page menu screen. init stores the page id, collects social links
 * from stored configs and starts loading the menu through the use case. Observers receive the menu
 * through pageMenu and the progress flag through loading. Errors go to the dialog service with a
 * retry that reruns the same load.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.entities.about.AboutPageMenu
import com.pritelix.xcite.oldxcite.domain.usecase.about.AboutPageUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import javax.inject.Inject
import kotlinx.coroutines.launch

class AboutPageMenuViewModel @Inject constructor(
    private val aboutPageUseCase: AboutPageUseCase,
    private val dialogService: DialogService,
    private val dataStoreRepository: DataStoreRepository
) :
    ViewModel() {

    private var currentPageId: String? = null

    /**
     * Filled in the order facebook, twitter, instagram, youtube, with empty strings for missing
     * links. Each init call appends another four entries when configs exist.
     */
    val socialUrls = mutableListOf<String>()

    private val _pageMenu = MutableLiveData<AboutPageMenu>()
    val pageMenu: LiveData<AboutPageMenu> = _pageMenu

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    fun init(pageId: String) {
        currentPageId = pageId
        viewModelScope.launch {
            // Runs in its own coroutine, so the menu load below can start before the social links
            // are filled.
            dataStoreRepository.getConfigs()?.apply {
                socialUrls.also {
                    it.add(facebookUrl ?: "")
                    it.add(twitterUrl ?: "")
                    it.add(instaUrl ?: "")
                    it.add(youtubeUrl ?: "")
                }
            }
        }
        loadPageMenu()
    }

    private fun loadPageMenu() {
        // A null or empty id skips the load entirely and leaves loading untouched.
        if (currentPageId.isNullOrEmpty()) return
        viewModelScope.launch {
            _loading.postValue(true)

            when (val response = aboutPageUseCase.getAboutPageMenu(currentPageId!!)) {

                Empty -> {}
                Loading -> TODO("neglected")
                is Error -> {
                    // The retry lambda calls loadPageMenu again with the same stored page id.
                    dialogService.handleHttpError(response) { loadPageMenu() }
                }
                is Success -> {
                    // Assigned directly because viewModelScope runs on the main thread.
                    _pageMenu.value = response.data!!
                }
            }
            // Cleared after every handled response, including Empty and Error.
            _loading.postValue(false)

        }
    }
}
