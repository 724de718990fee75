/*
 * Holds the state of the checkout delivery-groups screen, centred on mLMDItemList, a list of
 * per-group delivery choices changed through updateLmdDeliveryOption and
 * updateDeliveryTableOption. Choosing an option that is not slot-based makes updateDeliveryOptions
 * turn those choices into flat JSON fields and send them to the cart checkout use case with the
 * "lmd" action. The delivery groups that come back are published through LiveData. Slot-based
 * options load their slots through getSlotsFromFaraye instead. Each request sets loading to true
 * before it runs and to false after, and on error it hands a retry lambda to handleHttpError that
 * repeats the same call.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.domain.entities.checkout.Checkout
import com.pritelix.xcite.oldxcite.domain.entities.checkout.DeliveryTable
import com.pritelix.xcite.oldxcite.domain.entities.checkout.LmdDelivery
import com.pritelix.xcite.oldxcite.domain.entities.checkout.LmdRequestModel
import com.pritelix.xcite.oldxcite.domain.entities.checkout.ScheduledDelivery
import com.pritelix.xcite.oldxcite.domain.usecase.UserSessionUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.response.checkout.CheckoutDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.DeliveryGroupsDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.DeliveryItemDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotsDto
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class CheckoutDeliveryGroupsViewModel @Inject constructor(
    private val dialogService: DialogService,
    private val userSessionUseCase: UserSessionUseCase,
    private val checkoutUseCase: CheckoutUseCase,
    private val navigationService: NavigationService,
    private val dataStoreRepository: DataStoreRepository,
    private val localizer: Localizer,
) : ViewModel() {

    /**
     * Never assigned in the code here, so it stays null.
     */
    private var checkout: Checkout? = null
    /**
     * Replaced by the body of each successful updateDeliveryOptions response.
     */
    var checkoutData: CheckoutDto? = null
    private var childFragmentManager: FragmentManager? = null
    /**
     * Stays 0 until a slots request succeeds.
     */
    var deliveryGroupId: Int = 0
    /**
     * Reading this before the first successful getSlotsFromFaraye throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryItemSelected: DeliveryItemDto
    private var isCheckoutMapMandate: Boolean = false
    private var isPickUp: Boolean = false
    private var selectedAddress: AddressItem? = null

    private var redirectToLogin: Boolean = true
    private var navigateToPaymentMethod: Boolean = true
    /**
     * Default text for the info dialog that continueToPaymentMethod shows when navigation is
     * blocked.
     */
    var message: String = "latlongnotPresent"
    private var quoteId: String = ""
    val _isConfirmPayment = MutableLiveData<Boolean>()
    val isConfirmPayment: LiveData<Boolean> = _isConfirmPayment
    private val _deliveryGroups = MutableLiveData<List<DeliveryGroupsDto>>()
    val deliveryGroups: LiveData<List<DeliveryGroupsDto>> = _deliveryGroups
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _slots = MutableLiveData<SlotsDto>()
    val slots: LiveData<SlotsDto> = _slots

    /**
     * Each entry is matched by its deliveryGroupId and holds up to two fields for the request:
     * lmdDelivery and deliveryTable.
     */
    var mLMDItemList: MutableList<LmdRequestModel> = ArrayList()

    init {
        // Reads from the stored configs whether a map location is mandatory at checkout
        viewModelScope.launch {
            // The config read runs asynchronously, so isCheckoutMapMandate reads false until it
            // completes, and it also stays false when no configs are stored.
            dataStoreRepository.getConfigs()?.let {
                isCheckoutMapMandate = it.isCheckoutMapMandate ?: false
            }
        }
    }

    fun setChildFragmentManager(childFragmentManager: FragmentManager) {
        this.childFragmentManager = childFragmentManager
    }


    fun continueToPaymentMethod() {
        // When navigation is turned off, the stored message is shown with an empty second
        // argument, and nothing else happens.
        if (!navigateToPaymentMethod) {
            dialogService.showInfoDialog(message, "")
            return
        }
        for (model in mLMDItemList) {

            if (mLMDItemList.isNotEmpty()) {
                if (model.deliveryItem?.slotBased == true) {
                    if (model.deliveryTable == null) {

                        if (model.deliveryTable == null) {
                            break
                        }
                    }
                }
            }


        }
    }


    fun getSlotsFromFaraye(groupId: Int, deliveryItem: DeliveryItemDto) {

        viewModelScope.launch {
            _loading.postValue(true)

            // The !! throws inside this coroutine if the chosen option has no deliveryOptionId.
            val requestData = checkoutUseCase.getSlots(groupId, deliveryItem.deliveryOptionId!!)
            when (requestData) {
                is Success -> {
                    if (requestData.data != null) {
                        // The selection is recorded only once slots actually arrive, so
                        // deliveryGroupId and deliveryItemSelected match the slots just published.
                        deliveryGroupId = groupId
                        deliveryItemSelected = deliveryItem
                        // Setting value directly works because viewModelScope runs on the main
                        // dispatcher.
                        _slots.value = requestData.data!!

                    }
                }
                is Error -> {
                    dialogService.handleHttpError(requestData) {
                        getSlotsFromFaraye(groupId, deliveryItem)
                    }

                }
                is Loading -> {}
                is Empty -> {

                }
            }
            // Reached after every branch, so the spinner is cleared whether the request succeeds,
            // fails or comes back empty.
            _loading.postValue(false)
        }
    }




    fun updateLmdDeliveryOption(groupId: Int, deliveryItem: DeliveryItemDto) {
        // Every entry for the group gets the new option. If no entry matches, the list is left
        // unchanged.
        mLMDItemList.forEachIndexed { index, item ->
            if (item.deliveryGroupId == groupId) {
                mLMDItemList[index].deliveryItem = deliveryItem
                // For group 7 the key is "lmddelivery_7" and the value is the option's id.
                mLMDItemList[index].lmdDelivery = LmdDelivery(
                    key = "lmddelivery_${item.deliveryGroupId}",
                    value = deliveryItem.deliveryOptionId!!
                )
            }
        }

        // Only an explicit false sends the request at once. A null slotBased sends nothing. A
        // slot-based option waits until a slot is chosen.
        if (deliveryItem.slotBased == false) {
            updateDeliveryOptions()
        }
    }

    // Method for update the cart checkout to get the checkout data
    fun updateDeliveryOptions() {

        viewModelScope.launch {
            _loading.postValue(true)

            // Loading is turned on in the outer coroutine, while this inner one does the request
            // and turns loading off when it finishes.
            viewModelScope.launch {
                val requestData = checkoutUseCase.getCartCheckout(action = "lmd", lmdFields = getJsonObject())
                when (requestData) {
                    is Success -> {
                        if (requestData.data != null) {
                            // The groups are posted for the UI, and the full response is kept in
                            // checkoutData.
                            _deliveryGroups.postValue(requestData.data.deliveryGroups)
                            checkoutData = requestData.data
                        }
                    }
                    is Error -> {
                        dialogService.handleHttpError(requestData) {
                            updateDeliveryOptions()

                        }
                    }
                    is Loading -> {}
                    is Empty -> {}
                }
                _loading.postValue(false)
            }
        }

    }

    /**
     * Builds one flat object from all entries. For example, group 3 with a chosen option and table
     * "2_9" gives the keys "lmddelivery_3" and "deliverytable_3". Entries with neither field add
     * nothing, and an empty list gives an empty object.
     */
    private fun getJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        for (model in mLMDItemList) {
            if (model.lmdDelivery != null) {
                // If two entries produce the same key, put replaces the earlier value with the
                // later one.
                jsonObject.put(model.lmdDelivery!!.key, model.lmdDelivery!!.value)
            }
            if (model.deliveryTable != null) {
                jsonObject.put(model.deliveryTable!!.key, model.deliveryTable!!.value)
            }

        }
        Timber.i("lmdFields: $jsonObject")
        return jsonObject
    }


    /**
     * Stores the chosen day and slot for one group without sending a request. The next
     * updateDeliveryOptions call sends it.
     */
    fun updateDeliveryTableOption(data: ScheduledDelivery) {
        mLMDItemList.forEachIndexed { index, item ->
            if (item.deliveryGroupId == data.groupId) {
                // With selectedDayIdx 2 and selectedOptionId 9, the value is "2_9".
                mLMDItemList[index].deliveryTable = DeliveryTable(
                    key = "deliverytable_${item.deliveryGroupId}",
                    value = "${data.selectedDayIdx}_${data.selectedOptionId}"
                )
            } else {
                // Entries of every other group lose their table, so only the group just scheduled
                // sends a deliverytable field.
                mLMDItemList[index].deliveryTable = null
            }
        }
    }
}
