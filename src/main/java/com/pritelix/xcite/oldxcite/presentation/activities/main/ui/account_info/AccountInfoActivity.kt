/*
 * Shows an account form and a password-change bottom sheet, both driven by AccountInfoViewModel.
 * LiveData from the view model fills the form, locks fields and shows errors. User input goes back
 * through listener objects, which get either the view model or this activity. Each tap on the
 * update-password button builds a fresh sheet binding. Because of that, every observer tied to the
 * sheet looks up its view through a lambda each time it fires, instead of holding on to one view.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityAccountInfoBinding
import com.pritelix.xcite.databinding.BottomsheetUpdatePasswordBinding
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.PasswordValidationView
import com.pritelix.xcite.oldxcite.utlis.states.PasswordState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountInfoActivity : Hilt_AccountInfoActivity() {
    private lateinit var binding: ActivityAccountInfoBinding
    /**
     * Replaced on every tap of the update-password button, so any reader must get it again at use
     * time rather than keep an old reference.
     */
    private lateinit var bottomSheetBinding: BottomsheetUpdatePasswordBinding

    internal val viewModel: AccountInfoViewModel by viewModels()
    /**
     * Only assigned when the update-password button is tapped, so it must not be read before the
     * first tap.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_account_info, getActivityContainer(), true
        )
        // The observers registered in observeViewModel read the views of the sheet opened last (this
        // binding's until the first tap), so it has to be assigned before that call or the lateinit access throws.
        bottomSheetBinding =
            BottomsheetUpdatePasswordBinding.inflate(layoutInflater, getActivityContainer(), false)
        setContentView(getBaseView())
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        initUI()
        initStickyHeader()
        // Must run after both bindings are assigned, because the sheet observers dereference
        // bottomSheetBinding when LiveData delivers a value.
        observeViewModel()
    }

    private fun initStickyHeader() {
        binding.apply {
            // Hides the expanded bar once the scroll passes 10 px. For example, scrollY 11 hides
            // it and scrollY 10 shows it again, so the bar reappears only near the top.
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 10) {
                    expandedTopBar.visibility = View.GONE
                } else {
                    expandedTopBar.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initUI() {
        binding.apply {
            btnBackExpanded.setOnClickListener {
                onBackPressed()
            }
            btnUpdatePassword.setOnClickListener {
                // A new dialog and binding are made on each tap, so the password fields start
                // empty and earlier watchers stay with the old views.
                bottomSheetDialog = BottomSheetDialog(this@AccountInfoActivity, R.style.DialogStyle)
                // The container is passed only to supply layout params; with attachToRoot false
                // the view is not added to it.
                bottomSheetBinding = BottomsheetUpdatePasswordBinding.inflate(
                    layoutInflater, getActivityContainer(), false
                )
                bottomSheetDialog.setContentView(bottomSheetBinding.root)
                // The validation texts are set again on each tap because each new binding starts
                // without them.
                bottomSheetBinding.passwordValidation1.setValidationText("sevenCharacters")
                bottomSheetBinding.passwordValidation2.setValidationText("containNumber")
                bottomSheetBinding.passwordValidation3.setValidationText("containLetter")
                bottomSheetBinding.apply {
                    etCurrentPassword.etField.addTextChangedListener(
                        CurrentPasswordTextWatcher(
                            this@AccountInfoActivity
                        )
                    )
                    etNewPassword.etField.addTextChangedListener(
                        NewPasswordTextWatcher(
                            this@AccountInfoActivity
                        )
                    )

                    btnChangePassword.setOnClickListener {
                        submitPasswords()
                    }
                }
                bottomSheetDialog.behavior.isDraggable
                bottomSheetDialog.dismissWithAnimation
                bottomSheetDialog.show()
            }
            etEmail.setInputEnabled(false)
            btnSave.setOnClickListener {
                // The biometric checkbox state is read at click time and passed alongside the form
                // data held by the view model.
                viewModel?.saveAccountInfo(cbBiometricLogin.isChecked)
            }
        }
    }

    private fun submitPasswords() {
        // Reads the text from whichever sheet is currently bound, which is the one opened last.
        viewModel.submitChangePassword(
            bottomSheetBinding.etCurrentPassword.text, bottomSheetBinding.etNewPassword.text
        )
    }

    /**
     * Public so that code outside this class can trigger validation with the current text of both
     * sheet fields.
     */
    fun validatePasswords() {
        viewModel.validatePasswords(
            bottomSheetBinding.etCurrentPassword.text, bottomSheetBinding.etNewPassword.text
        )
    }

    private fun observeViewModel() {
        // Any emission closes the screen, whatever the emitted value is.
        viewModel.isAccountInfoSaved.observe(this) {
            this.finish()
        }
        viewModel.isPasswordChanged.observe(this) {
            this.finish()
        }
        // The lambda resolves the field when an error arrives, so the error lands on the sheet
        // that is currently open.
        observeInputField(viewModel.oldPasswordFieldError) { bottomSheetBinding.etCurrentPassword }
        observeInputField(viewModel.newPasswordFieldError) { bottomSheetBinding.etNewPassword }

        observeValidationStatus(viewModel.passwordLengthValidationStatus) { bottomSheetBinding.passwordValidation1 }
        observeValidationStatus(viewModel.passwordNumberValidationStatus) { bottomSheetBinding.passwordValidation2 }
        observeValidationStatus(viewModel.passwordLetterValidationStatus) { bottomSheetBinding.passwordValidation3 }

        // A locked field gets the lock icon, and the icon is cleared once the field becomes
        // editable.
        viewModel.isMobileEditable.observe(this) { isEditable ->
            binding.etMobileNo.setInputEnabled(isEditable)
            if (!isEditable) {
                binding.etMobileNo.setIcon(R.drawable.ic_icons_lock)
            } else {
                binding.etMobileNo.setIcon(null)
            }
        }
        viewModel.isEmailEditable.observe(this) { isEditable ->
            binding.etEmail.setInputEnabled(isEditable)
            if (!isEditable) {
                binding.etEmail.setIcon(R.drawable.ic_icons_lock)
            } else {
                binding.etEmail.setIcon(null)
            }
        }

        viewModel.countryCode.observe(this) { item ->
            binding.etMobileNo.etFixedPart.setText(item)
        }
        viewModel.mobileNoDigitCount.observe(this) { item ->
            if (item > 0) {
                binding.etMobileNo.etField.filters = arrayOf(InputFilter.LengthFilter(item))
            }
        }

        viewModel.membershipFormInfo.observe(this) { item ->
            binding.apply {
                etFirstName.text = item.firstName ?: ""
                // Listeners are reassigned on each emission, after the text is set.
                etFirstName.onTextChanged = FirstNameTextChanged(viewModel)

                etLastName.text = item.lastName ?: ""
                etLastName.onTextChanged = LastNameTextChanged(viewModel)

                etMobileNo.text = item.mobileNo ?: ""
                etMobileNo.onTextChanged = MobileNoTextChanged(viewModel)

                etEmail.text = item.email ?: ""

                etNationality.optionsList = item.nationality?.map { it.label ?: "" } ?: emptyList()
                // Turns the checked flags into selected indices. With options A, B, C where only B
                // has isChecked true, the result is [1]; a null flag counts as unchecked.
                etNationality.selectionList = (item.nationality?.mapIndexedNotNull { index, data ->
                    if (data.isChecked == true) index else null
                }?.toMutableList() ?: mutableListOf())
                etNationality.optionsSelectionListener = NationalityOptionsSelectionListener(this@AccountInfoActivity)

                etMaritalStatus.optionsList = item.maritalStatus?.map { it.label ?: "" } ?: emptyList()
                etMaritalStatus.selectionList = (item.maritalStatus?.mapIndexedNotNull { index, data ->
                    if (data.isChecked == true) index else null
                }?.toMutableList() ?: mutableListOf())
                etMaritalStatus.optionsSelectionListener = MaritalStatusOptionsSelectionListener(this@AccountInfoActivity)

                etBirthDate.text = item.dateOfBirth ?: ""
                etBirthDate.onDatePicked = BirthDatePickedListener(this@AccountInfoActivity)

                etGender.optionsList = item.gender?.map { it.label ?: "" } ?: emptyList()
                etGender.selectionList = (item.gender?.mapIndexedNotNull { index, data ->
                    if (data.isChecked == true) index else null
                }?.toMutableList() ?: mutableListOf())
                etGender.optionsSelectionListener = GenderOptionsSelectionListener(this@AccountInfoActivity)
            }
        }

        // Errors are matched in order to the input fields of the form; the first error is scrolled to
        viewModel.membershipInputErrorList.observe(this) { errorList ->
            var scrolled = false
            // j only advances on FormInputFieldView children, so other views in the layout do not
            // use up an error. With children [header, name, email] and errors [null, e], name is
            // cleared and email is marked and scrolled to.
            var j = 0
            for (i in 0 until binding.formLinearLayout.childCount) {
                // When there are fewer errors than fields, the fields after the last error keep
                // their previous status.
                if (j >= errorList.size) break
                val child = binding.formLinearLayout.getChildAt(i)
                val error = errorList[j]
                if (child is FormInputFieldView) {
                    // Only the first non-null error triggers a scroll, so later errors do not pull
                    // the view further down.
                    if (!scrolled && error != null) {
                        scrolled = true
                        scrollToInputView(child)
                    }
                    child.setStatus(
                        if (error == null) FormInputFieldView.Status(
                            child.text, false, ""
                        ) else FormInputFieldView.Status(
                            child.text, true, error.errorText
                        )
                    )
                    j++
                }
            }
        }
    }

    private fun scrollToInputView(inputItemView: View?) {
        if (inputItemView == null) return
        // post defers the scroll until pending layout work has run, so top reflects the laid-out
        // position inside the field's parent.
        binding.scrollView.post { binding.scrollView.smoothScrollTo(0, inputItemView.top) }
    }

    private fun observeValidationStatus(
        validationStatus: LiveData<PasswordState>, validationView: () -> PasswordValidationView
    ) {
        // Any state other than SUCCESS or ERROR, including null, resets the indicator to
        // undefined.
        validationStatus.observe(this) { item ->
            when (item) {
                PasswordState.SUCCESS -> validationView().setSuccess()
                PasswordState.ERROR -> validationView().setError()
                else -> validationView().setUnDefined()
            }
        }
    }

    private fun observeInputField(
        fieldErrorLiveData: LiveData<AccountInfoViewModel.FormInputError?>,
        formInputFieldView: () -> FormInputFieldView
    ) {
        // A null error clears the error flag and sets empty error text, while the field keeps
        // whatever text it already has.
        fieldErrorLiveData.observe(this) { error ->
            formInputFieldView().setStatus(
                FormInputFieldView.Status(
                    formInputFieldView().text, error != null, error?.errorText ?: ""
                )
            )
        }
    }
}
