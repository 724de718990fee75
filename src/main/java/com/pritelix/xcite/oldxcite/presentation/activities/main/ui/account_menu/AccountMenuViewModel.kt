/*
 * Drives the account menu screen: it loads the menu on creation and exposes it, a loading flag and
 * an account-deleted flag as LiveData. Deleting an account runs a chain of separate viewModelScope
 * coroutines: the delete call, then logout, an analytics event, a configuration refresh, and
 * finally a localization and category-tree refresh. Failures at each step go to handleHttpError
 * with the DialogService, and most steps pass a retry lambda that re-runs the same step. userId is
 * written by loadPageMenu and read later by logAnalytics.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu

import android.content.Context
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.account.AccountMenu
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountMenuUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.dashboard.DashboardUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AccountMenuViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountMenuUseCase: AccountMenuUseCase,
    private val dashboardUseCase : DashboardUseCase,

    private val dialogService: DialogService,
    private val analyticsManager: AnalyticsManager,
    private val userSessionRepository: UserSessionRepository,
    private val mainUseCase: MainUseCase
) : ViewModel() {
    /**
     * Assigned only inside loadPageMenu's coroutine, so reading it before that coroutine has run
     * throws; logAnalytics uses it for both user fields.
     */
    lateinit var userId: String
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _pageMenu = MutableLiveData<AccountMenu>()
    val pageMenu: LiveData<AccountMenu> = _pageMenu


    private val _isAccountDeleted = MutableLiveData<Boolean>()
    val isAccountDeleted: LiveData<Boolean> = _isAccountDeleted

    /**
     * Starts the load as soon as the ViewModel is created, so observers get the menu without
     * calling anything.
     */
    init {
        loadPageMenu()
    }

    internal fun loadPageMenu() {
        viewModelScope.launch {
            val customer = userSessionRepository.getUserSession()
            // Falls back to "Guest" when there is no session or the session has no customerId.
            userId = customer?.customerId ?: "Guest"
            _loading.postValue(true)
            accountMenuUseCase.getAccountMenu().run {
                when (this) {
                    Empty -> {
                        //   no data is found for this call
                    }

                    Loading -> {
                        TODO("neglected")
                    }

                    is Error -> {
                        // The retry re-runs the whole load, including reading the session again.
                        handleHttpError(
                            dialogService,
                            this
                        ) { loadPageMenu() }
                    }

                    is Success -> {
                        // Assigned directly rather than posted, because viewModelScope runs on the
                        // main dispatcher; a Success with null data throws here.
                        _pageMenu.value = data!!

                    }
                }
            }
            // Cleared after the when finishes, whichever of Empty, Error or Success came back.
            _loading.postValue(false)

        }
    }

    fun deleteAccount(message: String) {
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            accountMenuUseCase.deleteAccount(message).run {
                when (this) {
                    Empty -> {
                        //   no data is found for this call
                    }

                    Loading -> {
                        TODO("neglected")
                    }

                    is Error -> {
                        handleHttpError(
                            dialogService,
                            this
                        ) { deleteAccount(message) }
                    }

                    is Success -> {
                        // Posted before logout starts, so observers see the deletion while the
                        // logout chain is still running.
                        _isAccountDeleted.postValue(true)
                        // The server message may be null and is passed to the toast as is.
                        clearUserInfo(data?.message)
                    }

                }
            }
            // clearUserInfo launches its own coroutine, so this hide runs without waiting for
            // logout; that coroutine shows and hides its own dialog.
            dialogService.hideProgressBarDialog()
        }
    }

    /**
     * Runs in order: logout, the "account deleted" analytics event, the configuration refresh,
     * then the toast.
     */
    private fun clearUserInfo(message: String?) {
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            dashboardUseCase.logoutUser()
            dialogService.hideProgressBarDialog()

            logAnalytics("account deleted")
            // Returns a launched Job that is not awaited, so the toast appears before the
            // configuration refresh finishes.
            refreshConfiguration()
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Localization is refreshed only on a Success with non-null data; a Success with null data
     * does nothing.
     */
    private fun refreshConfiguration() = viewModelScope.launch {

        mainUseCase.getConfigurations().run {
            when (this) {
                is Success -> {
                    data?.let {
                        refreshLocalization()


                    }
                }

                Empty -> {
                    //   no data is found for this call
                }

                is Error -> {
                    // Unlike the other handlers, this one passes no retry lambda.
                    handleHttpError(
                        dialogService,
                        this
                    )
                }

                Loading -> {

                }
            }
        }


    }

    /**
     * This is a suspend function, so callers outside a coroutine have to launch it, as the retry
     * below does.
     */
    internal suspend fun refreshLocalization() {
        mainUseCase.refreshLocalization().run {
            when (this) {
                is Success -> {

                    // Refresh category tree once localization was loaded
                    mainUseCase.refreshCategoryTree()



                }

                Empty -> {
                    // Handle empty response
                    Timber.e("Empty response")
                }

                is Error -> {
                    // Hides any open progress dialog first, so the error dialog is not left behind
                    // it.
                    dialogService.hideProgressBarDialog()
                    handleHttpError(
                        dialogService,
                        this
                    ) {viewModelScope.launch { refreshLocalization() } }

                }

                Loading -> {
                    // Handle loading state if needed
                    Timber.e("Loading state")
                }
            }
        }
    }

    private fun logAnalytics(action :String){


        // The event is always named "log_out", and the given action fills both e_action and
        // e_label.
        analyticsManager.logEvent(
            "log_out", // Name of the event
            bundleOf(
                "e_category" to "account_interactions", // Main category
                "e_action" to action,

                "e_label" to action,

                // Screen information
                "screen_type" to "ProfilePage",
                "previous_screen_name" to "ProfilePage",
                "screen_name" to "ProfilePage", // Current screen

                // User information
                "user_type" to userId,
                "user_id" to userId, // "Guest" for guests
            )
        )
    }

}
