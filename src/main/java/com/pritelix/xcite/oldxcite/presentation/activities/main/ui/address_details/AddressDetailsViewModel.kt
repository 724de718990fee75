package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.domain.entities.address.form.AddressFormResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.FormData
import com.pritelix.xcite.oldxcite.domain.entities.address.form.Location
import com.pritelix.xcite.oldxcite.domain.usecase.address.AddressBookUseCase
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Holds one address being edited or created: the loaded form, its per-field errors, the map pin
 * location and address, and the id used for form load, submit and delete.
 */
class AddressDetailsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val addressBookUseCase: AddressBookUseCase,
    val dialogService: DialogService,
    private val navigationService: NavigationService,
    private val localizer: Localizer,
) : ViewModel() {


    private val _addressForm = MutableLiveData<AddressFormResponse>()
    val addressForm: LiveData<AddressFormResponse> = _addressForm
    private val _formInputErrorList = MutableLiveData<List<List<FormInputError?>>>()
    val formInputErrorList: LiveData<List<List<FormInputError?>>> = _formInputErrorList

    private val _countryCode = MutableLiveData<String>()
    val countryCode: LiveData<String> = _countryCode
    private val _mobileNoDigitCount = MutableLiveData<Int>()
    val mobileNoDigitCount: LiveData<Int> = _mobileNoDigitCount

    private val _formErrorText = MutableLiveData<String>()
    val formErrorText: LiveData<String> = _formErrorText
    init {
        viewModelScope.launch{
            val appConfigs = addressBookUseCase.getLocalConfigs()

            appConfigs?.let {
                _countryCode.postValue(it.countryMobileCode.orEmpty())
                // -1 marks a digit count that is missing or not a number, e.g. "9" gives 9, "nine"
                // or null gives -1.
                _mobileNoDigitCount.postValue(it.mobileNumberDigit?.toIntOrNull() ?: -1)
            }

            // Validation reads this text. Until this coroutine posts it, errors carry an empty
            // string.
            _formErrorText.postValue(localizer.getLocalizedString("requiredValidation"))
        }
    }


    private val _skeleton = MutableLiveData(true)
    /**
     * Starts true so the skeleton shows until the first form load finishes, whatever its result.
     */
    val skeletonVis = _skeleton

    private val _isSuccessFul = MutableLiveData<Boolean>()
    val isSuccessFul: LiveData<Boolean> = _isSuccessFul

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location> = _location


    // fields which needed to be sent for get form
    private val _pinAddress = MutableLiveData<String>("")
    val pinAddress: LiveData<String> = _pinAddress
    /**
     * Null means a new address. It is sent with form load and submit, and delete does nothing
     * without it.
     */
    private var currentAddressId: String? = null

    fun getCurrentAddressId(): String? {
        return currentAddressId
    }

    fun setCurrentAddressId(addressId: String?) {
        currentAddressId = addressId
    }

    private val _addressList = MutableLiveData<List<AddressItem>>()
    val addressList: LiveData<List<AddressItem>> = _addressList


    private fun updateLocationData(lat: String, lng: String) {
        _location.value = Location(lat, lng)
    }

    /**
     * A null or empty address is ignored, so the last non-empty pin address stays in place.
     */
    fun setPinAddress(address: String?) {
        if (address.isNullOrEmpty())
            return
        _pinAddress.value = address
    }


    fun loadAddressForm(latitude: Double? = null, longitude: Double? = null) {
        // A null coordinate becomes the string "null" in the stored location, and that location is
        // sent on submit.
        updateLocationData(latitude.toString(), longitude.toString())

        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            Log.d("add", "${currentAddressId}..${pinAddress.value}")
            // The id and pin address are read when the request starts, so set them before calling
            // this.
            when (val res = addressBookUseCase.getAddressForm(
                currentAddressId,
                latitude,
                longitude,
                pinAddress.value
            )) {
                is Loading, Empty -> {
                    /* no/op operation  */
                }

                is Error -> {
                    handleHttpError(dialogService, res) {
                        // The retry passes the same coordinates as this request.
                        loadAddressForm(latitude, longitude)
                    }
                }

                is Success -> {
                    Log.d("address", res.data.toString())
                    // A Success result must carry data here, or this throws.
                    _addressForm.value = res.data!!
                }
            }
            dialogService.hideProgressBarDialog()
            // Runs after every result, including Error and Empty, so the skeleton hides even when
            // no form arrived.
            _skeleton.value = false
        }
    }

    /**
     * Retrieves the form item associated with the given key.
     *
     * This function searches through the address form data to find a form item
     * that matches the provided input key. The search iterates through the forms
     * in the address form and checks each item's key. If a matching key is found,
     * the corresponding form item is returned. If no matching item is found,
     * the function returns null.
     *
     * @param inputKey The key used to identify the desired form item.
     * @return The form item matching the specified key, or null if no such item is found.
     */
    private fun getFormItemByKey(inputKey: String): FormData? {

        if (_addressForm.value == null || _addressForm.value!!.addressFormData == null)
            return null



        // Keys are searched across all groups in order and the first match wins. If a key repeats,
        // later items are never updated.
        _addressForm.value!!.addressFormData!!.forEach { form ->
            form.formData?.let { items ->
                items.forEach {
                    if (it.key == inputKey)
                        return it
                }

            }
        }
        return null
    }


    fun loadAddressList() {
        viewModelScope.launch {
            _loading.postValue(true)
            when (val res = addressBookUseCase.getAddressList()) {
                is Empty -> {
                    /* no/op operation  */
                }

                is Error -> {
                    handleHttpError(dialogService, res) {
                        loadAddressList()
                    }
                }

                is Loading -> TODO("neglected")
                is Success -> {
                    // Posting of false is queued after this direct set, so observers see the list
                    // before loading ends.
                    _addressList.value = res.data!!.list
                }
            }
            _loading.postValue(false)
        }
    }

    /**
     * Sets the value of a checkbox form item based on the provided key and value.
     *
     * This function updates the value of a checkbox form item identified by the
     * specified key. If a matching form item is found, its value is set to the
     * provided Boolean value. If no matching item is found, the function does nothing.
     *
     * @param inputKey The key used to identify the checkbox form item to update.
     * @param value The Boolean value to set for the checkbox form item.
     */
    fun setCheckBoxValue(inputKey: String, value: Boolean) {
        val item = getFormItemByKey(inputKey) ?: return

        // The item is changed in place. addressForm does not emit again, so observers are not
        // told.
        item.value = value
    }

    /**
     * Sets the value of a text field form item based on the provided key and value.
     *
     * This function updates the value of a text field form item identified by the
     * specified key. If a matching form item is found, its value is set to the
     * provided string. If no matching item is found, the function does nothing.
     *
     * @param inputKey The key used to identify the text field form item to update.
     * @param value The string value to set for the text field form item.
     */
    fun setTextFieldValue(inputKey: String, value: String) {
        val item = getFormItemByKey(inputKey) ?: return

        item.value = value
    }

    /**
     * Sets the selection state of items in a form item based on the provided key and position.
     *
     * This function updates the selection state of a form item identified by the
     * specified key. Only the item at the given position will be marked as selected,
     * while all other items will be marked as unselected. If no matching form item
     * is found or if the selection field is null, the function does nothing.
     *
     * @param inputKey The key used to identify the form item to update.
     * @param selectedPosition The position of the item to be marked as selected.
     */
    fun setSelectionFieldByPosition(inputKey: String, selectedPosition: Int) {
        val item = getFormItemByKey(inputKey) ?: return

        // Exactly one entry stays checked. A position outside the list, such as -1, unchecks every
        // entry.
        item.selectBoxContent?.forEachIndexed { i, it ->
            it.isChecked = (i == selectedPosition)
        }

    }


    /**
     * One per form item. Its position in the nested list matches the item's group and index.
     */
    data class FormInputError(val errorText: String = "")

    private fun validateInputValues(): Boolean {
        /**
         * Mirrors the form's shape: one inner list per group, one entry per item, null where the
         * item passes.
         */
        val errorItemList = mutableListOf<MutableList<FormInputError?>>()

        _addressForm.value?.let { form ->
            // iteration over all groups
            form.addressFormData?.forEach { addressGroupItems ->
                val errorGroupList = mutableListOf<FormInputError?>()

                addressGroupItems.formData?.forEach { addressFormItem ->
                    // one entry per item, null when the item is valid
                    var inputError: FormInputError? = null

                    // validate every address Item
                    if (addressFormItem.isMandatory != false) {

                        when (addressFormItem.fieldType) {
                            "selectBox" -> {
                                // A required select box needs at least one checked entry. An
                                // unknown isChecked counts as unchecked.
                                if (addressFormItem.selectBoxContent?.filter { it.isChecked == true }
                                        .isNullOrEmpty())
                                    inputError = FormInputError(
                                        formErrorText.value ?: ""
                                    )
                            }
                            "checkBox" -> {
                                // Any Boolean counts as answered, so an unchecked (false) required
                                // checkbox passes. Only a missing value fails.
                                if (addressFormItem.value as? Boolean == null)
                                    inputError = FormInputError(
                                        formErrorText.value ?: ""
                                    )
                            }
                            else -> {
                                val value = addressFormItem.value as String?
                                if (value.isNullOrEmpty())
                                    inputError = FormInputError(
                                        formErrorText.value ?: ""
                                    )
                            }
                        }
                    }

                    errorGroupList.add(inputError)
                }

                errorItemList.add(errorGroupList)
            }

        }

        /**
         * Published before the result is computed, so the UI shows per-field errors even when
         * validation fails. With no form loaded this is an empty list and validation passes.
         */
        _formInputErrorList.value = errorItemList
        // check if any error exist
        errorItemList.forEach { errorList ->
            errorList.forEach { errorItem ->
                if (errorItem != null)
                    return false
            }
        }
        return true
    }


    fun saveAddressForm() {
        // Submit only runs when no item has an error.
        if (validateInputValues())
            submitAddressForm()
    }

    private fun submitAddressForm(
    ) {
        viewModelScope.launch {
            _loading.postValue(true)
            when (val res = addressBookUseCase.submitAddressForm(
                getFormValuesMap(),
                currentAddressId,
                location.value,
                pinAddress.value
            )) {
                is Empty -> {
                    /* no/op operation  */
                }

                is Error -> {
                    dialogService.openErrorDialog(
                        R.drawable.ic_icons_server,
                        res.code ?: -1, "error", res.errorMessage ?: "", "close"
                    ) {
                        dialogService.hideErrorDialog()
                    }
                }

                is Loading -> {
                    /* no/op operation  */
                }

                is Success -> {
                    // Shared with delete, so observers cannot tell a saved address from a deleted
                    // one.
                    _isSuccessFul.postValue(true)
                }
            }

            _loading.postValue(false)
        }
    }


    /**
     * Generates a map of form values based on the current form data.
     *
     * This function iterates through the address form data and creates a map
     * where each key corresponds to the form item's key, and the value is derived
     * based on the item's field type. The function handles different types of form
     * items, such as selection boxes and checkboxes, to ensure accurate representation
     * of their values.
     *
     * @return A map containing the keys and their corresponding values for the form.
     */
    private fun getFormValuesMap(): Map<String, String> {
        // Items with no value, or select boxes with nothing checked, are left out of the map. When
        // two items share a key, the later one wins.
        val formValuesList = mutableMapOf<String, String>()
        _addressForm.value?.let { addressForm ->
            addressForm.addressFormData?.forEach { form ->
                form.formData?.forEach { formItem ->

                    when (formItem.fieldType) {
                        "selectBox" ->
                            formItem.selectBoxContent?.filter { it.isChecked == true }
                                ?.let {
                                    if (it.isNotEmpty()) {
                                        // Only the first checked entry's value is sent, even if
                                        // several are checked.
                                        formValuesList[formItem.key!!] = it.first().value!!
                                    }
                                }
                        "checkBox" -> {
                            formItem.value?.let {
                                // Booleans are sent as flags: true becomes "1", false becomes "0".
                                formValuesList[formItem.key!!] =
                                    if (it as Boolean) "1"
                                    else "0"
                            }
                        }
                        else -> {
                            formItem.value?.let {
                                formValuesList[formItem.key!!] = it as String
                            }
                        }
                    }
                }
            }
        }
        return formValuesList
    }


    fun deleteAddress() {
        // Without an id there is nothing to delete, so no dialog or request is started.
        if (currentAddressId == null)
            return
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            when (val res = addressBookUseCase.deleteAddress(currentAddressId!!)) {
                is Empty -> {
                    /* no/op operation  */
                }

                is Error -> {
                    handleHttpError(dialogService, res) {
                        // The retry reads currentAddressId again, so it deletes whatever id is
                        // current at that time.
                        deleteAddress()
                    }
                }

                is Loading -> {
                    /* no/op operation  */
                }
                is Success -> {
                    _isSuccessFul.postValue(true)
                }
            }
            dialogService.hideProgressBarDialog()
        }
    }


}
