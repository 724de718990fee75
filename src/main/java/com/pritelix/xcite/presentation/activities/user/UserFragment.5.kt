package com.pritelix.xcite.presentation.activities.user

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.user.UpdateUserProfileBody
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), MenuOnClicks {

    companion object

    lateinit var userViewModel: UserViewModel
    private var nationalities_keys: MutableList<String> = ArrayList<String>()
    private var genders_keys: MutableList<String> = ArrayList<String>()
    private var marital_statuses_keys: MutableList<String> = ArrayList<String>()
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    lateinit var appState: XciteApp


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appState = requireActivity().application as XciteApp

        val txt_email_error = view.findViewById<TextView>(R.id.txt_email_error)


        // The views are held in Ref holders so the listeners below can read them. A missing view
        // id leaves element null and makes the later !! calls throw.
        val edt_first_name = Ref.ObjectRef<EditText?>()
        edt_first_name.element = view.findViewById(R.id.edt_first_name)

        val edt_last_name = Ref.ObjectRef<EditText?>()
        edt_last_name.element = view.findViewById(R.id.edt_last_name)

        val edt_email = Ref.ObjectRef<EditText?>()
        edt_email.element = view.findViewById(R.id.edt_email)

        val edt_dob = Ref.ObjectRef<TextView?>()
        edt_dob.element = view.findViewById(R.id.edt_dob)

        val edt_nationality = Ref.ObjectRef<AppCompatSpinner?>()
        edt_nationality.element = view.findViewById(R.id.edt_nationality)

        val edt_gender = Ref.ObjectRef<AppCompatSpinner?>()
        edt_gender.element = view.findViewById(R.id.edt_gender)

        val edt_marital_status = Ref.ObjectRef<AppCompatSpinner?>()
        edt_marital_status.element = view.findViewById(R.id.edt_marital_status)

        // These key lists are read by spinner position when saving. Position 0 is treated as no
        // choice and is never sent.
        nationalities_keys =
            requireActivity().resources.getStringArray(R.array.nationality_array_values).toList()
                .toMutableList()

        genders_keys =
            requireActivity().resources.getStringArray(R.array.gender_array_values).toList()
                .toMutableList()

        marital_statuses_keys =
            requireActivity().resources.getStringArray(R.array.marital_status_array_values).toList()
                .toMutableList()

        val btn_save_update_profile = Ref.ObjectRef<Button?>()
        btn_save_update_profile.element = view.findViewById(R.id.btn_save_update_profile)

        val btn_access_account = view.findViewById<Button>(R.id.btn_access_account)

        // The dialog is built once per view creation and is shared by the access button and the
        // save handler, which dismisses it.
        val welcome_dialog = BottomSheetDialog(requireContext(), R.style.bottom_dialog)
        val dialogView = layoutInflater.inflate(R.layout.fragment_welcome_preferences, null)

        welcome_dialog.setContentView(dialogView)

        userViewModel.response_user.observe(viewLifecycleOwner) { body ->
            body?.let {
                // usertoken is updated on every non-null emission, even when the form is not
                // filled.
                appState.usertoken = it.customerNumber

                // Clearing the key makes later emissions of response_user skip this block unless
                // the key is set again, so the form is filled and its listeners are attached only
                // while the key matches.
                if (appState.GO_TO_CLICK_KEY == appState.GO_TO_CLICK_VALUE_USER) {

                    appState.GO_TO_CLICK_KEY = ""

                    appState.IS_SIGN_UP = false

                    body.firstName?.let { edt_first_name.element!!.setText(it) }
                    body.lastName?.let { edt_last_name.element!!.setText(it) }
                    body.email?.let { edt_email.element!!.setText(it) }
                    // A verified email is locked: the field is disabled, tinted green at alpha 20
                    // out of 255 and shows a check icon. Otherwise it stays editable with a white
                    // tint at alpha 100 and no end icon.
                    if (it.emailVerified == true) {
                        DrawableCompat.setTint(
                            edt_email.element!!.background,
                            ContextCompat.getColor(edt_email.element!!.context, R.color.green_600)
                        )
                        edt_email.element!!.background.alpha = 20
                        edt_email.element!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_user_black,  // start
                            0,
                            R.drawable.ic_check_circle_1, // end
                            0
                        )
                        edt_email.element!!.isEnabled = false
                    } else {
                        DrawableCompat.setTint(
                            edt_email.element!!.background,
                            ContextCompat.getColor(edt_email.element!!.context, R.color.white)
                        )
                        edt_email.element!!.background.alpha = 100
                        edt_email.element!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_user_black,  // start
                            0,
                            0, // end
                            0
                        )
                        edt_email.element!!.isEnabled = true
                    }
                    body.dateOfBirth?.let { edt_dob.element!!.setText(it) }

                    body.nationality?.let {
                        // The index in the values array is used directly as the spinner position,
                        // so the value arrays must list entries in the same order as the spinners.
                        // lastIndexOf returns the last match, or -1 when the value is absent.
                        val nat_index = nationalities_keys.lastIndexOf(it)
                        edt_nationality.element!!.setSelection(nat_index)
                    }
                    body.gender?.let {
                        val gender_index = genders_keys.lastIndexOf(it)
                        edt_gender.element!!.setSelection(gender_index)
                    }
                    body.maritalStatus?.let {
                        val marital_status_index = marital_statuses_keys.lastIndexOf(it)
                        edt_marital_status.element!!.setSelection(marital_status_index)
                    }

                    edt_nationality.element!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
                    edt_gender.element!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
                    edt_marital_status.element!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }

                    edt_dob.element!!.setOnClickListener { v ->

                        val calendar = Calendar.getInstance()

                        // Open the picker on the already entered date, if it parses
                        if (!edt_dob.element!!.text.toString().equals("")) {
                            // If the text does not parse as yyyy-MM-dd, the exception is swallowed
                            // and the calendar stays at the current time, so the picker opens on
                            // today.
                            try {
                                val format = SimpleDateFormat(
                                    "yyyy-MM-dd",
                                    Locale.getDefault()
                                )
                                val date = format.parse(edt_dob.element!!.text.toString())
                                calendar.timeInMillis = date.time
                            } catch (e: Exception) {

                            }
                        }

                        val year = calendar[Calendar.YEAR]
                        val month = calendar[Calendar.MONTH]
                        val day = calendar[Calendar.DAY_OF_MONTH]

                        // DatePicker reports monthOfYear from 0, hence the +1 below. For example,
                        // year Y, monthOfYear 2 and dayOfMonth 5 give "Y-03-05".
                        val datePickerDialog = DatePickerDialog(
                            requireActivity(),
                            { view, selectedYear, monthOfYear, dayOfMonth ->
                                // Zero-pad month and day to get yyyy-MM-dd
                                val monthStr =
                                    (monthOfYear + 1).toString()
                                var monthfixed: String?
                                monthfixed =
                                    if (monthStr.length == 1) "0$monthStr" else monthStr
                                val dayStr = dayOfMonth.toString()
                                var dayfixed: String?
                                dayfixed =
                                    if (dayStr.length == 1) "0$dayStr" else dayStr

                                edt_dob.element!!.text =
                                    "$selectedYear-$monthfixed-$dayfixed"
                            },
                            year,
                            month,
                            day
                        )

                        // Setting maxDate to now prevents a date of birth later than the moment
                        // the picker opens.
                        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                        datePickerDialog.show()
                    }

                    var email_ok = true
                    edt_email.element!!.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        }

                        // Every edit re-checks the whole text. An invalid address keeps focus on
                        // the field and sets email_ok false, which blocks saving.
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            if (isEmailValid(edt_email.element!!.text.toString())) {
                                txt_email_error.visibility = View.GONE
                                email_ok = true
                            } else {
                                edt_email.element!!.requestFocus()
                                txt_email_error.visibility = View.VISIBLE
                                email_ok = false
                            }
                        }

                        override fun afterTextChanged(s: Editable) {
                        }
                    })

                    var primary_phone_ok = true

                    btn_save_update_profile.element!!.setOnClickListener {

                        try {

                            // primary_phone_ok is never changed in this method, so only email_ok
                            // decides whether a save goes ahead.
                            if (primary_phone_ok && email_ok) {
                                var nationality = ""
                                // Position 0 leaves nationality empty for the analytics event. The
                                // profile body below sends null for the same case.
                                if (edt_nationality.element!!.selectedItemPosition > 0) {
                                    nationality =
                                        nationalities_keys[edt_nationality.element!!.selectedItemPosition]
                                }
                                var dob = ""
                                if (!edt_dob.element!!.text.isNullOrEmpty()) {
                                    dob =
                                        edt_dob.element!!.text.toString()
                                }
                                var gender = ""
                                if (edt_gender.element!!.selectedItemPosition > 0) {
                                    gender = genders_keys[edt_gender.element!!.selectedItemPosition]
                                }

                                context?.let { it1 ->
                                    analyticsManager.signupSuccessEvent(
                                        appContext = it1,
                                        appId = appState.COGNITO_SUB_ID_ONLY_ID,
                                        email = edt_email.element!!.text.toString(),
                                        first_name = edt_first_name.element!!.text.toString(),
                                        last_name = edt_last_name.element!!.text.toString(),
                                        appState = appState,
                                        dob = dob,
                                        nationality = nationality,
                                        gender = gender
                                    )
                                }

                                // Empty text fields and spinners at position 0 are sent as null,
                                // and primaryPhoneNumber is always null. If COGNITO_SUB_ID is
                                // null, the !! throws into the catch below: the analytics event
                                // has already been sent, but no update is made and the dialog
                                // stays open.
                                userViewModel.updateUserProfile(
                                    appState.COGNITO_SUB_ID!!,
                                    body = UpdateUserProfileBody(
                                        dateOfBirth = if (edt_dob.element!!.text.isNullOrEmpty()) null else edt_dob.element!!.text.toString(),
                                        email = if (edt_email.element!!.text.isNullOrEmpty()) null else edt_email.element!!.text.toString(),
                                        firstName = if (edt_first_name.element!!.text.isNullOrEmpty()) null else edt_first_name.element!!.text.toString(),
                                        gender = if (edt_gender.element!!.selectedItemPosition <= 0) null else genders_keys[edt_gender.element!!.selectedItemPosition],
                                        lastName = if (edt_last_name.element!!.text.isNullOrEmpty()) null else edt_last_name.element!!.text.toString(),
                                        maritalStatus = if (edt_marital_status.element!!.selectedItemPosition <= 0) null else marital_statuses_keys[edt_marital_status.element!!.selectedItemPosition],
                                        nationality = if (edt_nationality.element!!.selectedItemPosition <= 0) null else nationalities_keys[edt_nationality.element!!.selectedItemPosition],
                                        primaryPhoneNumber = null
                                    )
                                )
                                appState.firstName = edt_first_name.element!!.text.toString()
                                appState.lastName = edt_last_name.element!!.text.toString()

                                // userEmail is taken from appState, not from the email field that
                                // was just edited.
                                appState.setFreshChatUser(appState.firstName, appState.lastName, appState.userEmail, null)

                                // The dialog is dismissed only after a save attempt with a valid
                                // email.
                                welcome_dialog.dismiss()
                            } else if (isEmailValid(edt_email.element!!.text.toString())) {
                                edt_email.element!!.parent.requestChildFocus(
                                    edt_email.element!!,
                                    edt_email.element!!
                                )
                            }
                        } catch (e: Exception) {
                            // Any failure while saving is only printed, and the dialog stays as it
                            // is.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // A logged-in user goes to the account screen. Anyone else sees the welcome bottom sheet,
        // whose content is inflated above.
        btn_access_account.setOnClickListener {
            if (appState.isLoggedIn()) {
                val action = UserFragmentDirections.actionNavigationUserToAccountFragment()
                findNavController().navigate(action)
            } else {
                welcome_dialog.show()
            }
        }
    }


}
