/*
 * Loads the showroom list and publishes it through showroomList. Each call to loadShowroomList
 * runs in viewModelScope: it shows a progress dialog, awaits the use case, handles the result and
 * then hides the dialog. A success replaces the list, and an empty result leaves the previous
 * value in place. An error goes to handleHttpError along with a retry lambda.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.usecase.showroom.ShowroomUseCase
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomItemDto
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import javax.inject.Inject
import kotlinx.coroutines.launch

class StoreListViewModel @Inject constructor(
    private val showroomUseCase: ShowroomUseCase,
    private val dialogService: DialogService
) : ViewModel() {

    private val _showroomList = MutableLiveData<List<ShowroomItemDto>>()
    val showroomList: LiveData<List<ShowroomItemDto>> = _showroomList

    /**
     * Null coordinates are passed through unchanged to the use case.
     */
    fun loadShowroomList(latitude: String? = null, longitude: String? = null) {
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            when (val result = showroomUseCase.getShowroomList(latitude, longitude)) {
                // Nothing to show for an empty result
                Empty -> {}
                Loading -> TODO("neglected")
                is Error -> handleHttpError(dialogService, result) { loadShowroomList(latitude, longitude) }
                is Success -> _showroomList.value = result.data!!.list
            }
            // The dialog is hidden after the Empty, Error and Success branches.
            dialogService.hideProgressBarDialog()

        }
    }
}
