/*
 * Holds the state of the older profile screen as LiveData for a fragment to observe, each public
 * value a read-only view of a private MutableLiveData written only here. loadDashboard reads the
 * login flag and user name from DashboardUseCase, then requests the dashboard and publishes the
 * active order, menu items or an error message, with the loading flag raised around the request.
 * logOut ends the session through the same use case, logs an analytics event and reloads.
 * getUnreadMessagesCount_2 asks Freshchat for the unread count and posts it when the callback
 * answers.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.freshchat.consumer.sdk.Freshchat
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.ActiveOrderDto
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.usecase.dashboard.DashboardUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.response.dashboard.MenuItemDto
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The profile tab of the older UI: the dashboard menu and active order from `customer/dashboard/`,
 * the signed-in user's name, the chat's unread count, and logout.
 */
@HiltViewModel
class OldDashboardViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dashboardUseCase: DashboardUseCase,
    private val dialogService: DialogService,
    private val analyticsManager: AnalyticsManager,
    private val userSessionRepository: UserSessionRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val mainUseCase: MainUseCase
) : ViewModel() {
    private val _menuItemList = MutableLiveData<List<MenuItemDto>>()
    val menuItemList: LiveData<List<MenuItemDto>> = _menuItemList

    private val _userName = MutableLiveData<String?>()
    val userName: LiveData<String?> = _userName

    private val _activeOrder = MutableLiveData<ActiveOrderDto?>()
    val activeOrder: LiveData<ActiveOrderDto?> = _activeOrder

    private val _isLoggedIn = MutableLiveData<Boolean>()
    val isLoggedIn: LiveData<Boolean> = _isLoggedIn

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _loadDashboardError = MutableLiveData<String?>()
    val loadDashboardError: LiveData<String?> = _loadDashboardError

    private val _unreadMessagesCount = MutableLiveData<Int>()
    val unreadMessagesCount: LiveData<Int> = _unreadMessagesCount

    fun loadDashboard() {
        viewModelScope.launch {
            // Login flag and name are published before the dashboard request, so the screen can
            // show them while the request is still running.
            _loading.value = true
            _isLoggedIn.value = dashboardUseCase.isUserLoggedIn()
            _userName.value = dashboardUseCase.getUserName()
            when (val result = dashboardUseCase.getDashboard()) {
                is Success -> {
                    // A Success with null data clears the active order and publishes an empty menu
                    // rather than null, so observers always get a list.
                    _activeOrder.value = result.data?.activeOrder
                    _menuItemList.value = result.data?.menuItemDtoList ?: emptyList()
                }
                is Error -> _loadDashboardError.value = result.errorMessage
                // Empty and Loading leave every value as it was; the error stays untouched on
                // Success as well.
                Empty, Loading -> {}
            }
            _loading.value = false
        }
    }

    /** Drops the session, cart quantity and quote, then reloads the dashboard as a guest. */
    fun logOut() {
        viewModelScope.launch {
            // Runs inside the same coroutine as the reload, so loadDashboard reads login state
            // only after logoutUser has returned.
            dashboardUseCase.logoutUser()
            analyticsManager.logEvent("logout", bundleOf("user_id" to "Guest"))
            loadDashboard()
        }
    }

    fun getUnreadMessagesCount_2() {
        // The count arrives in a callback, and postValue can be called from any thread, unlike
        // assigning value.
        Freshchat.getInstance(context).getUnreadCountAsync { _, count ->
            _unreadMessagesCount.postValue(count)
        }
    }
}
