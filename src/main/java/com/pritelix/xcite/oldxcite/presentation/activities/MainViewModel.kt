/*
 * Loads the app configuration when created, then localization, then the category tree, and exposes
 * cart quantity, language and universal-link results as LiveData. The init coroutine runs the
 * configuration chain first and only afterwards posts the stored language.
 * fetchUniversalLinksResponse reads that language to build its request, so a call made before the
 * language is posted passes a null language. If configuration or localization fails, the dialog
 * service gets a retry callback that relaunches that same step.
 */
package com.pritelix.xcite.oldxcite.presentation.activities

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UniversalLinks
import com.pritelix.xcite.oldxcite.domain.usecase.cart.CartUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.universal_links.UniversalLinksUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.presentation.activities.web.universal_link.IUniversalLink
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.provideStoreId
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.provideUrlParam
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.provideUrlPath
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class MainViewModel @Inject constructor(
    private val cartUseCase: CartUseCase,
    private val universalLinksUseCase: UniversalLinksUseCase,
    private val dialogService: DialogService,
    private val dataStoreRepository: DataStoreRepository,
    private val mainUseCase: MainUseCase
) : ViewModel(), IUniversalLink {

    /**
     * Starts at 0 so observers see a count before getQty has loaded one.
     */
    private val _qty = MutableLiveData(0)
    val qty: MutableLiveData<Int> = _qty
    private val _language = MutableLiveData<String>()
    override val language: MutableLiveData<String> = _language
    private val _universalLinksData = MutableLiveData<UniversalLinks?>()
    override val universalLinksData: MutableLiveData<UniversalLinks?> =
        _universalLinksData

    init {
        viewModelScope.launch {
            refreshConfiguration()
            _language.postValue(dataStoreRepository.getLanguage())
        }
    }

    /**
     * Assigning with value rather than postValue relies on viewModelScope resuming on the main
     * thread. The returned Job lets callers wait for or cancel the load.
     */
    fun getQty(): Job = viewModelScope.launch {
        _qty.value = cartUseCase.getQty()
    }

    /** Whether the delivery details of the bag were taken over by the checkout. */
    val deliveryInfoSaved = MutableLiveData<Boolean>()
    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun saveDeliveryInfo(saved: Boolean) {
        deliveryInfoSaved.value = saved
    }

    /**
     * Drops the bag kept from before the restart: the app stops showing it as loading, and when the
     * bag itself is being deleted the server's cart is cleared too.
     */
    fun deletePreviousCartData(context: Context, appState: XciteApp, fromDelete: Boolean) {
        // The flag is cleared at once, while the server cart is cleared later inside a coroutine.
        appState.restartBagShimmerStatus = false
        // Only the bag-deletion path clears the server cart. When fromDelete is false, just the
        // loading flag changes.
        if (fromDelete) viewModelScope.launch { cartUseCase.clearCart() }
    }

    private suspend fun refreshConfiguration() {
        // A Success with null data ends the chain here, so localization and the category tree are
        // not refreshed. Empty and Loading also end the chain without any message.
        when (val configs = mainUseCase.getConfigurations()) {
            is Success -> {
                if (configs.data != null) refreshLocalization()
            }
            is Empty -> {}
            is Error -> {
                // The retry lambda reruns the whole configuration step. If that succeeds with
                // data, it continues into localization and the category tree again.
                dialogService.handleHttpError(configs) {
                    viewModelScope.launch {
                        refreshConfiguration()
                    }
                }
            }
            is Loading -> {}
        }
    }

    /**
     * This runs only after configuration succeeded with data. Its own success goes on to the
     * category tree, so the three steps always run in that order.
     */
    private suspend fun refreshLocalization() {
        when (val localization = mainUseCase.refreshLocalization()) {
            is Success -> {
                refreshCategoryTree()
            }
            is Empty -> {
                Timber.e("Empty response")
            }
            is Error -> {
                // Closes any open progress dialog before the error handling starts, so the two are
                // not shown together.
                dialogService.hideProgressBarDialog()
                dialogService.handleHttpError(localization) {
                    viewModelScope.launch {
                        refreshLocalization()
                    }
                }
            }
            is Loading -> {
                Timber.e("Loading state")
            }
        }
    }

    private suspend fun refreshCategoryTree() {
        mainUseCase.refreshCategoryTree()
    }

    override fun fetchUniversalLinksResponse(url: String?) {
        // Only non-empty URLs containing ".html" are looked up. Any other URL leaves
        // universalLinksData unchanged and opens no progress dialog.
        if (!url.isNullOrEmpty() && url.contains(".html")) {
            dialogService.showProgressBarDialog()
            viewModelScope.launch {
                // The store id and the URL parameter are both built from the current
                // language.value, together with the path that provideUrlPath takes from the URL.
                when (val result = universalLinksUseCase.fetchUniversalLinksResponse(
                    provideStoreId(language.value),
                    provideUrlParam(
                        language.value,
                        provideUrlPath(url)
                    )
                )) {
                    is Success -> {
                        _universalLinksData.value = result.data!!
                    }
                    is Error -> Timber.e(result.errorMessage.toString())
                    Empty -> {}
                    Loading -> TODO()
                }
                // Runs after the Success, Error and Empty branches, closing the dialog opened
                // before launch.
                dialogService.hideProgressBarDialog()
            }
        }
    }
}
