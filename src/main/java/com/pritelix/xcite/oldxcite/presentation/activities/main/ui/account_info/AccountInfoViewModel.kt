/*
 * Backs the account-info screen. On creation it loads local configuration (country code, mobile
 * digit count, whether email and mobile can be edited) and localized error texts, and it fetches
 * the customer's membership form. The screen edits that form object in place through the setters.
 * saveAccountInfo then validates the form into a per-field error list and, only when every slot is
 * null, sends the flattened field map to the use case. A separate path checks the old and new
 * passwords, publishes one state per password rule and submits both Base64-encoded. Each network
 * call shows a progress dialog, branches on Empty, Loading, Error or Success, and hides the dialog
 * after the branch.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipFormInfo
import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountInfoUseCase
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.extensions.handleHttpError
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService
import com.pritelix.xcite.oldxcite.utlis.states.PasswordState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every observable value is exposed as read-only LiveData backed by a private MutableLiveData, so
 * only this class writes state.
 */
class AccountInfoViewModel @Inject constructor(
    private val accountInfoUseCase: AccountInfoUseCase,
    private val dialogService: DialogService,
    private val navigationService: NavigationService,
    private val localizer: Localizer,
    private val dataStoreRepository: DataStoreRepository
) : ViewModel() {

    /**
     * A null value means the field has no error. validatePasswords sets these with a default
     * FormInputError whose text is empty.
     */
    private val _oldPasswordFieldError = MutableLiveData<FormInputError?>(null)
    val oldPasswordFieldError: LiveData<FormInputError?> = _oldPasswordFieldError
    private val _newPasswordFieldError = MutableLiveData<FormInputError?>(null)
    val newPasswordFieldError: LiveData<FormInputError?> = _newPasswordFieldError

    private val _isAccountInfoSaved = MutableLiveData<Boolean>()
    val isAccountInfoSaved: LiveData<Boolean> = _isAccountInfoSaved
    private val _isPasswordChanged = MutableLiveData<Boolean>()
    val isPasswordChanged: LiveData<Boolean> = _isPasswordChanged

    private val _email = MutableLiveData<String?>(null)
    val email: LiveData<String?> = _email

    /**
     * Each password rule starts as NOT_DEFINED and returns to it whenever the new password is
     * emptied, so the rule indicators reset together.
     */
    private val _passwordLengthValidationStatus =
        MutableLiveData<PasswordState>(PasswordState.NOT_DEFINED)
    val passwordLengthValidationStatus: LiveData<PasswordState> = _passwordLengthValidationStatus
    private val _passwordNumberValidationStatus =
        MutableLiveData<PasswordState>(PasswordState.NOT_DEFINED)
    val passwordNumberValidationStatus: LiveData<PasswordState> = _passwordNumberValidationStatus
    private val _passwordLetterValidationStatus =
        MutableLiveData<PasswordState>(PasswordState.NOT_DEFINED)
    val passwordLetterValidationStatus: LiveData<PasswordState> = _passwordLetterValidationStatus

    /**
     * These are filled in init with postValue, so they stay unset until that coroutine posts.
     * Validation that runs earlier sees null here.
     */
    private val _countryCode = MutableLiveData<String>()
    val countryCode: LiveData<String> = _countryCode
    private val _mobileNoDigitCount = MutableLiveData<Int>()
    val mobileNoDigitCount: LiveData<Int> = _mobileNoDigitCount
    /**
     * The setters below mutate this object's properties without reassigning the LiveData, so
     * observers are not notified of edits. Validation and the request map read the edited values
     * directly.
     */
    private val _membershipFormInfo = MutableLiveData<MembershipFormInfo>()
    val membershipFormInfo: LiveData<MembershipFormInfo> = _membershipFormInfo
    /**
     * The list always has eight slots in a fixed order: first name, last name, a null slot,
     * mobile, nationality, marital status, a null slot, gender.
     */
    private val _membershipInputErrorList = MutableLiveData<List<FormInputError?>>()
    val membershipInputErrorList: LiveData<List<FormInputError?>> = _membershipInputErrorList

    private val _isEmailEditable = MutableLiveData<Boolean>()
    val isEmailEditable: LiveData<Boolean> = _isEmailEditable

    private val _isMobileEditable = MutableLiveData<Boolean>()
    val isMobileEditable: LiveData<Boolean> = _isMobileEditable

    private val _emptyFormErrorText = MutableLiveData<String>()
    val emptyFormErrorText: LiveData<String> = _emptyFormErrorText

    private val _mobileNoValidation = MutableLiveData<String>()
    val mobileNoValidation: LiveData<String> = _mobileNoValidation

    /**
     * The config coroutine and loadMembershipInfo are launched independently, so either may finish
     * first.
     */
    init {
        viewModelScope.launch {
            accountInfoUseCase.getLocalConfigs()?.let {
                _countryCode.postValue(it.countryMobileCode ?: "")
                // The count falls back to -1 when the config value is missing or not numeric. No
                // string length can equal -1, so validation then rejects every non-empty mobile
                // number.
                _mobileNoDigitCount.postValue(it.mobileNumberDigit?.toIntOrNull() ?: -1)
                _isMobileEditable.postValue(it.isMobileEditable ?: false)
                _isEmailEditable.postValue(it.isEmailEditable ?: false)
            }
            // These texts are cached so that validateInputValues can build errors synchronously.
            // Until they are posted, the errors fall back to empty text.
            _emptyFormErrorText.postValue(localizer.getLocalizedString("requiredValidation"))
            _mobileNoValidation.postValue(localizer.getLocalizedString("mobileNoValidation"))
        }

        loadMembershipInfo()
    }

    private fun loadMembershipInfo() {
        viewModelScope.launch {
            // The dialog is shown before the suspend call and hidden after the when, so the Error
            // branch also reaches the hide call.
            dialogService.showProgressBarDialog()
            when (val result = accountInfoUseCase.getCustomerMembershipInfo()) {
                is Empty -> {}
                is Loading -> {
                    TODO("neglected")
                }

                is Error -> {
                    // The lambda repeats this whole load, which hands the error handler a way to
                    // retry with a fresh progress dialog.
                    handleHttpError(
                        dialogService,
                        result
                    ) { loadMembershipInfo() }
                }

                is Success -> {
                    // The value is set directly rather than posted, so the form is readable
                    // immediately after this branch on the coroutine's thread.
                    _membershipFormInfo.value = result.data!!
                }
            }
            dialogService.hideProgressBarDialog()
        }
    }

    /**
     * Nothing is sent unless every field check passes. When a check fails, only the error list is
     * published.
     */
    fun saveAccountInfo(biometricLogin: Boolean) {
        if (validateInputValues()) {
            submitAccountInfoForm(biometricLogin)
        }
    }

    private fun submitAccountInfoForm(biometricLogin: Boolean) {
        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            // The map is built when the coroutine runs, so it reflects the form's edits at submit
            // time.
            when (val result = accountInfoUseCase.updateCustomerMembershipInfo(getFormValuesMap())) {
                is Empty -> {}
                is Loading -> {
                    TODO("neglected")
                }

                is Error -> {
                    handleHttpError(
                        dialogService,
                        result
                    ) { submitAccountInfoForm(biometricLogin) }
                }

                is Success -> {
                    _isAccountInfoSaved.postValue(true)
                    // The email comes from the loaded form, with an empty string when it is null,
                    // and is passed together with the caller's biometric flag.
                    membershipFormInfo.value?.let { setBiometrics(it.email.orEmpty(), biometricLogin) }
                }
            }
            dialogService.hideProgressBarDialog()
        }
    }

    /**
     * Each check adds either an error or null at its fixed index. A null form makes every check
     * fail, because each safe call yields null.
     */
    private fun validateInputValues(): Boolean {
        val membership = _membershipFormInfo.value
        val errorList = mutableListOf<FormInputError?>()
        errorList.add(
            if (membership?.firstName.isNullOrEmpty()) {
                FormInputError(
                    emptyFormErrorText.value ?: ""
                )
            } else {
                null
            }
        )
        errorList.add(
            if (membership?.lastName.isNullOrEmpty()) {
                FormInputError(
                    emptyFormErrorText.value ?: ""
                )
            } else {
                null
            }
        )
        // This slot is always null and keeps the following checks at their fixed indexes.
        errorList.add(null)
        errorList.add(
            if (membership?.mobileNo.isNullOrEmpty()) {
                FormInputError(
                    emptyFormErrorText.value ?: ""
                )
            } else if (membership?.mobileNo!!.length != _mobileNoDigitCount.value) {
                // Example: with a digit count of 8, the number "1234567" has length 7, so this
                // slot gets the mobileNoValidation text.
                FormInputError(mobileNoValidation.value ?: "")
            } else {
                null
            }
        )
        // A choice list passes only if it exists and has at least one item whose isChecked is
        // exactly true. A null flag counts as unchecked.
        errorList.add(
            if (membership?.nationality?.filter { it.isChecked == true }
                    .isNullOrEmpty()) FormInputError(
                emptyFormErrorText.value ?: ""
            ) else null
        )
        errorList.add(
            if (membership?.maritalStatus?.filter { it.isChecked == true }
                    .isNullOrEmpty()) FormInputError(
                emptyFormErrorText.value ?: ""
            ) else null
        )
        // This is also always null; it keeps gender at index 7.
        errorList.add(null)
        errorList.add(
            if (membership?.gender?.filter { it.isChecked == true }
                    .isNullOrEmpty()) FormInputError(
                emptyFormErrorText.value ?: ""
            ) else null
        )
        _membershipInputErrorList.value = errorList
        // True only when all eight slots are null.
        return errorList.all { it == null }
    }

    /**
     * Only non-null fields are added, so absent values are omitted rather than sent empty.
     * dateOfBirth is sent when present even though it is never validated.
     */
    private fun getFormValuesMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        _membershipFormInfo.value?.let {
            it.firstName?.let { firsName -> map["firstName"] = firsName }
            it.lastName?.let { lastName -> map["lastName"] = lastName }
            it.mobileNo?.let { mobileNo -> map["mobileNo"] = mobileNo }
            // This relies on validateInputValues having passed first, which guarantees a checked
            // item; the value of the first checked item is used.
            it.gender?.let { gender ->
                gender.first { gender -> gender.isChecked == true }.value
                    ?.let { g -> map["gender"] = g }
            }
            it.dateOfBirth?.let { dateOfBirth -> map["dateOfBirth"] = dateOfBirth }
            it.nationality?.let { nationality ->
                nationality.first { nationality -> nationality.isChecked == true }.value
                    ?.let { n -> map["nationality"] = n }
            }
            it.maritalStatus?.let { maritalStatus ->
                maritalStatus.first { marital -> marital.isChecked == true }.value
                    ?.let { m -> map["maritalStatus"] = m }
            }
        }

        return map
    }

    fun setFirstNameValue(firstName: String) {
        // This edit is lost if the form has not loaded yet, because the safe call then skips the
        // assignment.
        _membershipFormInfo.value?.firstName = firstName
    }

    fun setLastNameValue(lastName: String) {
        _membershipFormInfo.value?.lastName = lastName
    }

    fun setMobileNoValue(mobileNo: String) {
        _membershipFormInfo.value?.mobileNo = mobileNo
    }

    fun setBirthDateValue(birthDate: String) {
        _membershipFormInfo.value?.dateOfBirth = birthDate
    }

    fun setSelectedNationalityIdx(selectedIdx: Int) {
        // mapIndexed is used only for its side effect. It checks the item at selectedIdx and
        // unchecks all others. Example: index 1 over three items gives false, true, false. An
        // out-of-range index unchecks every item.
        _membershipFormInfo.value?.nationality?.mapIndexed { idx, it ->
            it.isChecked = idx == selectedIdx
        }
    }

    fun setSelectedMaritalStatusIdx(selectedIdx: Int) {
        _membershipFormInfo.value?.maritalStatus?.mapIndexed { idx, it ->
            it.isChecked = idx == selectedIdx
        }
    }

    fun setSelectedGenderIdx(selectedIdx: Int) {
        _membershipFormInfo.value?.gender?.mapIndexed { idx, it ->
            it.isChecked = idx == selectedIdx
        }
    }

    fun validatePasswords(
        oldPassword: String?,
        newPassword: String?
    ): Boolean {
        // An empty old password returns immediately, so the new-password errors and rule states
        // keep their previous values.
        if (oldPassword.isNullOrEmpty()) {
            _oldPasswordFieldError.value = FormInputError()
            return false
        } else {
            _oldPasswordFieldError.value = null
        }

        // An empty new password resets all three rules to NOT_DEFINED instead of marking them as
        // errors.
        if (newPassword.isNullOrEmpty()) {
            _newPasswordFieldError.value = FormInputError()
            _passwordLengthValidationStatus.value = PasswordState.NOT_DEFINED
            _passwordNumberValidationStatus.value = PasswordState.NOT_DEFINED
            _passwordLetterValidationStatus.value = PasswordState.NOT_DEFINED
            return false
        } else {
            _newPasswordFieldError.value = null
            var validationStatus = true
            // All three rules are evaluated even after one fails, so every indicator shows the
            // current password's status.
            if (isPasswordLengthValid(newPassword)) {
                _passwordLengthValidationStatus.value = PasswordState.SUCCESS
            } else {
                _passwordLengthValidationStatus.value = PasswordState.ERROR
                validationStatus = false
            }
            if (isPasswordContainsNumber(newPassword)) {
                _passwordNumberValidationStatus.value = PasswordState.SUCCESS
            } else {
                _passwordNumberValidationStatus.value = PasswordState.ERROR
                validationStatus = false
            }
            if (isPasswordContainsLetter(newPassword)) {
                _passwordLetterValidationStatus.value = PasswordState.SUCCESS
            } else {
                _passwordLetterValidationStatus.value = PasswordState.ERROR
                validationStatus = false
            }

            return validationStatus
        }
    }

    fun submitChangePassword(
        oldPassword: String,
        newPassword: String
    ) {
        // Validation runs again here, so the rule indicators are updated even when the submit is
        // rejected.
        val formValidation = validatePasswords(oldPassword, newPassword)
        if (!formValidation) return

        viewModelScope.launch {
            dialogService.showProgressBarDialog()
            // Both passwords are Base64-encoded just before the request, while the retry lambda
            // keeps the plain strings.
            when (val result = accountInfoUseCase.updatePassword(
                oldPassword.toBase64(),
                newPassword.toBase64()
            )) {
                is Empty -> {}
                is Loading -> {}
                is Error -> {
                    handleHttpError(dialogService, result) {
                        submitChangePassword(oldPassword, newPassword)
                    }
                }
                is Success -> {
                    _isPasswordChanged.postValue(true)
                }
            }
            dialogService.hideProgressBarDialog()
        }
    }

    private fun isPasswordLengthValid(password: String): Boolean {
        // The length must be strictly greater than 6: "abc1234" (7 characters) passes, and
        // "abc123" (6 characters) fails.
        return password.length > 6
    }

    private fun isPasswordContainsNumber(password: String): Boolean {
        // matches requires the whole string to fit the pattern, so the surrounding .* turns this
        // into "contains at least one digit".
        return password.matches(Regex(pattern = ".*\\d.*"))
    }

    private fun isPasswordContainsLetter(password: String): Boolean {
        // Only ASCII letters count, so a password whose letters all fall outside a–z and A–Z fails
        // this rule.
        return password.matches(Regex(pattern = ".*[a-zA-Z]+.*"))
    }

    private fun setBiometrics(
        email: String,
        biometricLogin: Boolean
    ) {
    }

    /**
     * The error text defaults to empty, which is what the password fields use. The membership
     * checks pass the cached localized texts instead.
     */
    data class FormInputError(val errorText: String = "")
}
