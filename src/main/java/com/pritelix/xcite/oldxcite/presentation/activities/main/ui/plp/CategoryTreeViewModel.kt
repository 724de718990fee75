/*
 * Loads the category tree once, when the view model is created, and publishes it through read-only
 * LiveData. It also holds the currently selected category id, which observers can watch and
 * selectCategory can change.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryUseCase
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import javax.inject.Inject
import kotlinx.coroutines.launch

class CategoryTreeViewModel @Inject constructor(

    private val categoryUseCase: CategoryUseCase,
    private val dialogService: DialogService,

    ) : ViewModel() {

    private val _categoriesTreeData = MutableLiveData<CategoriesTree>()

    /**
     * Starts as an empty string until selectCategory posts an id.
     */
    val selectedCategoryId: MutableLiveData<String> =  MutableLiveData<String>().apply {
        value = ""
    }

    val categoriesTreeData: LiveData<CategoriesTree>
        get() = _categoriesTreeData

    fun selectCategory(selectedCategoryId: String) {
        // postValue delivers on the main thread later, so it may be called from any thread. Among
        // rapid calls, the last value posted wins.
        this.selectedCategoryId.postValue(selectedCategoryId)
    }

    init {

        viewModelScope.launch {

            // Only a Success result is published. Any other result is dropped, so
            // categoriesTreeData keeps no value.
            when (
                val apiWishlistResp = categoryUseCase.getCategoriesTree()
            ) {
                is Success -> {

                    _categoriesTreeData.postValue(apiWishlistResp.data)
                }
                else -> {}
            }
        }
    }
}
