/*
 * Fetches one CMS page by id through CmsPageUseCase and publishes it through the cmsPage LiveData.
 * init must be called first to set the id. loadPage shows a progress dialog, branches on the use
 * case's resource result and then hides the dialog.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.usecase.cms.CmsPageUseCase
import com.pritelix.xcite.oldxcite.network.model.response.cms.CmsPageDto
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import javax.inject.Inject
import kotlinx.coroutines.launch

class CmsPageViewModel @Inject constructor(
    private val cmsPageUseCase: CmsPageUseCase,
    private val dialogService: DialogService
) : ViewModel() {
    private var currentPageId: String? = null
    /**
     * This backing field is assigned only on Success, so observers receive nothing on an error or
     * empty result.
     */
    private val _cmsPage = MutableLiveData<CmsPageDto>()
    val cmsPage: LiveData<CmsPageDto> = _cmsPage

    fun init(pageId: String) {
        currentPageId = pageId
        loadPage()
    }

    fun loadPage() {
        // This guard covers init and error retries alike: a null or empty id means no request and
        // no progress dialog.
        if (currentPageId.isNullOrEmpty()) return
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            when (val resource = cmsPageUseCase.getCmsPage(currentPageId!!)) {
                Empty -> Unit
                Loading -> TODO("neglected")
                // On error the dialog offers a retry that reloads the page
                is Error -> dialogService.handleHttpError(resource) { loadPage() }
                is Success -> _cmsPage.value = resource.data
                else -> Unit
            }
            // Runs after Success, Error, Empty and other results alike, so the dialog is hidden
            // once the result has been handled.
            dialogService.hideProgressBarDialog()
        }
    }
}
