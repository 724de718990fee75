/*
 * Shows the signed-in user's account screen: a home panel with links to order history and to a
 * personal-data form, and that form itself with name, email, date of birth and three spinners.
 * When the view is created, the fragment gets a fragment-scoped view model, fills every label
 * through appState.getLocale, asks for profile attributes and profile data, and observes the
 * resulting LiveData. The attributes build parallel key/value lists and the spinner adapters, and
 * the profile then fills the fields and picks spinner positions by key. Saving sends an
 * UpdateUserProfileBody and returns to the home panel, while the newsletter link checks the email
 * and, once confirmed, tracks an analytics event.
 */
package com.pritelix.xcite.presentation.activities.user

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.user.UpdateUserProfileBody
import com.pritelix.xcite.databinding.FragmentUserAccountBinding
import com.pritelix.xcite.oldxcite.presentation.activities.BaseFragment
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Locale

class UserAccountFragment : BaseFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
   * destroyed view hierarchy.
   */
  private var _binding: FragmentUserAccountBinding? = null
  lateinit var navView:BottomNavigationView;

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // LifecycleRegistry replays the events up to the owner's current state to a newly added
    // observer, so ON_CREATE arrives even when the activity was already created before this
    // fragment attached. The observer removes itself on that first event, so the lookup runs only
    // once. Any exception, including one from requireActivity, is only logged.
    requireActivity().lifecycle.addObserver(object : LifecycleEventObserver { override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      try {
        when (event) {
          Lifecycle.Event.ON_CREATE -> {
            source.lifecycle.removeObserver(this)
            navView = requireActivity().findViewById(R.id.nav_view)
          }
          else -> {}
        }
      } catch (e: Exception) { Log.d("UserAccountFragment-OnstateChanged",""+e.message.toString()) }
    } })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // attachToParent is false because the fragment framework adds the returned root to the
    // container itself.
    _binding = FragmentUserAccountBinding.inflate(inflater, container, false)
    val root: View = binding.root

    return root
  }
  private lateinit var accountviewModel: UserAccountViewModel
  private lateinit var appState: XciteApp
  /**
   * Becomes true on the first non-empty error message and is never reset here, so the error dialog
   * opens at most once for each fragment instance, even across view re-creation.
   */
  private var isAlreadyOpen = false

  /**
   * Each pair of lists is read in parallel: a spinner position indexes the values list for display
   * and the keys list for the value sent to the server. Position 0 holds an empty key paired with
   * the localized hint.
   */
  var nationalities_keys: MutableList<String> = mutableListOf()
  var nationalities_values: MutableList<String> = mutableListOf()
  var genders_keys: MutableList<String> = mutableListOf()
  var genders_values: MutableList<String> = mutableListOf()
  var marital_statuses_keys: MutableList<String> = mutableListOf()
  var marital_statuses_values: MutableList<String> = mutableListOf()

  /**
   * Rebuilt on each profile-attribute emission. Each adapter wraps the matching values list.
   */
  lateinit var natAdapter: ArrayAdapter<String>
  lateinit var genderAdapter: ArrayAdapter<String>
  lateinit var maritalStatusAdapter: ArrayAdapter<String>

  /**
   * Assigned only when a non-hint item is picked. Reading one of these before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var selected_nat: String
  lateinit var selected_gender: String
  lateinit var selected_marital_status: String

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The factory is used only when this fragment's ViewModelStore has no UserAccountViewModel
    // yet. Otherwise the existing instance, with its LiveData values, is returned.
    accountviewModel = ViewModelProvider(
      this,
      UserAccountViewModelFactory(
        CommonRepo(
          ApiService.create(
            requireContext(),
            requireActivity()
          )
        )
      )
    ).get(
      UserAccountViewModel::class.java
    )

    // Requires the application class to be XciteApp, otherwise the cast throws ClassCastException.
    appState = requireContext().applicationContext as XciteApp
    // Swaps the home panel for the form panel. The save button and onDestroyView swap them back.
    binding.personalDataAndPrivacy.setOnClickListener(View.OnClickListener {
      binding.accountHome.visibility = View.GONE
      binding.personalDataAndPrivacyPart.visibility = View.VISIBLE
    })

    binding.subscriptionNewsletter.setText(
      appState.getLocale(getString(R.string.user_form_newsletter_signup_label), null)
    )
    // OR-ing keeps the view's existing paint flags and only adds the underline.
    binding.subscriptionNewsletter.setPaintFlags( binding.subscriptionNewsletter.paintFlags or Paint.UNDERLINE_TEXT_FLAG)

    // The error text is set once here; later code only toggles its visibility and background.
    binding.txtEmailError.setText( appState.getLocale(getString(R.string.user_form_generic_validation_email_required), null))

    if(binding.personalDataAndPrivacy != null)binding.personalDataAndPrivacy.setText(
      appState.getLocale(getString(R.string.user_form_personal_data_privacy_label), null)
    )

    if(binding.ordersTitle != null)binding.ordersTitle.setText(
      appState.getLocale(getString(R.string.profile_order_history_page_headline), null)
    )

    if(binding.yourOrders != null)binding.yourOrders.setText(
      appState.getLocale(getString(R.string.user_form_profile_orders_heading), null)
    )

    if(binding.personalDataAndPrivacyTitle != null) binding.personalDataAndPrivacyTitle.setText(
      appState.getLocale(getString(R.string.user_form_personal_data_privacy_label), null)
    )

    if(binding.accountTitle != null) binding.accountTitle.setText(
      appState.getLocale(getString(R.string.user_form_profile_account_heading), null)
    )

    if(binding.txtFirstName != null) binding.txtFirstName.setText(
      appState.getLocale(getString(R.string.user_form_generic_firstname_label), null)
    )

    if(binding.edtFirstName != null) binding.edtFirstName.hint = appState.getLocale(
      getString(
        R.string.user_form_generic_firstname_placeholder
      ), null
    )

    if(binding.txtLastName != null) binding.txtLastName.setText(
      appState.getLocale(getString(R.string.user_form_generic_lastname_label), null)
    )

    if(binding.edtLastName != null) binding.edtLastName.hint = appState.getLocale(
      getString(
        R.string.user_form_generic_lastname_placeholder
      ), null
    )

    if(binding.txtEmail != null) binding.txtEmail.setText(
      appState.getLocale(getString(R.string.user_form_generic_email_label), null)
    )

    if(binding.edtEmail != null) binding.edtEmail.hint = appState.getLocale(
      getString(
        R.string.user_form_generic_email_placeholder
      ), null
    )

    if(binding.txtNationality != null) binding.txtNationality.setText(
      appState.getLocale(getString(R.string.user_form_generic_nationality_label), null)
    )

    if(binding.txtGender != null) binding.txtGender.setText(
      appState.getLocale(getString(R.string.user_form_generic_gender_label), null)
    )

    if(binding.txtMaritalStatus != null) binding.txtMaritalStatus.setText(
      appState.getLocale(getString(R.string.user_form_generic_maritalStatus_label), null)
    )

    if(binding.txtDob != null) binding.txtDob.setText(
      appState.getLocale(getString(R.string.user_form_generic_dateOfBirth_label), null)
    )

    if(binding.btnSaveUpdateProfile != null) binding.btnSaveUpdateProfile.setText(
      appState.getLocale(getString(R.string.user_form_welcome_submit_label), null)
    )

    if(binding.personalDataAndPrivacyDesc != null) binding.personalDataAndPrivacyDesc.setText(
      appState.getLocale(getString(R.string.user_form_welcome_body), null)
    )

    // Any non-empty message opens the same fixed no-internet dialog; the message text itself is
    // not passed to openErrorDialog. The isAlreadyOpen guard keeps repeated emissions from
    // stacking dialogs.
    accountviewModel.errorMessage.observe(viewLifecycleOwner, Observer {
      if(it!=null && it.isNotEmpty() && !isAlreadyOpen) {
        isAlreadyOpen = true

        openErrorDialog(
          appState,R.drawable.ic_icon_internet,
          -1,resources.getString(R.string.internetNotAvailable)
       ,resources.getString(R.string.internetNotAvailableDescription)
       ,"ok"
       ,{})
      }
    })

    accountviewModel.loading.observe(viewLifecycleOwner, Observer {
      if(it) binding.progress.visibility = View.VISIBLE
      else binding.progress.visibility = View.GONE
    })

    // Validation needs a non-empty email that fully matches Patterns.EMAIL_ADDRESS. Failing either
    // check shows the error label with a bordered background and opens no dialog.
    binding.subscriptionNewsletter.setOnClickListener(View.OnClickListener {
      if (binding.edtEmail.text.length > 0 && isEmailValid(binding.edtEmail.text.toString())) {
        binding.txtEmailError.visibility = View.GONE
        val builder = AlertDialog.Builder(context)
        // Both values are read when the link is clicked and then used inside the confirm callback
        // below.
        val langCountry = appState.getLangCountry()
        Log.i("langCountry: " , langCountry.toString())

        val store = appState.getSavedStore()
        Log.i("store: " , store.toString())

        val msg = appState.getLocale(getString(R.string.user_form_newsletter_signup_message), null)
        val decline = appState.getLocale(getString(R.string.not_now_label), null)
        val confirm = appState.getLocale(getString(R.string.user_form_signup_submit_label), null)
        builder.setTitle("")
        builder.setMessage(msg)
        // On confirm, the typed email, and any non-empty names and date of birth, are set as
        // MoEAnalyticsHelper user attributes and also copied into the event properties.
        builder.setPositiveButton(confirm, DialogInterface.OnClickListener { dialog, _ ->

          MoEAnalyticsHelper.setEmailId(it.context, binding.edtEmail.text.toString())
          val properties = Properties()
          properties.addAttribute(
            "email", binding.edtEmail.text.toString()
          )

          if (binding.edtFirstName.text.isNotEmpty()) {
            MoEAnalyticsHelper.setFirstName(
              it.context, binding.edtFirstName.text.toString()
            )
            properties.addAttribute(
              "FirstName", binding.edtFirstName.text.toString()
            )
          }
          if (binding.edtLastName.text.isNotEmpty()) {
            MoEAnalyticsHelper.setLastName(
              it.context, binding.edtLastName.text.toString()
            )
            properties.addAttribute(
              "LastName", binding.edtLastName.text.toString()
            )
          }
          if (binding.edtDob.text.isNotEmpty()) {
            MoEAnalyticsHelper.setBirthDate(
              it.context, binding.edtDob.text.toString()
            )
            properties.addAttribute(
              "Dob", binding.edtDob.text.toString()
            )
          }

          // Position 0 is the hint, so only a real choice adds its key. For example, position 2
          // adds genders_keys[2].
          if (binding.edtGender.selectedItemPosition > 0)
            properties.addAttribute(
              "gender", genders_keys[binding.edtGender.selectedItemPosition]
            )

          if (binding.edtNationality.selectedItemPosition > 0)
            properties.addAttribute(
              "Nationality", nationalities_keys[binding.edtNationality.selectedItemPosition]
            )


          // Each of the four listed langCountry values adds its own fixed StoreId and StoreName
          // pair. Any other value, including null, adds neither attribute.
          when (langCountry) {
            "en-SA" -> {
              properties.addAttribute("StoreId", 3)
              properties.addAttribute("StoreName", "en-SA")
            }
            "en-KW" -> {
              properties.addAttribute("StoreId", 1)
              properties.addAttribute("StoreName", "en-KW")
            }
            "ar-SA" -> {
              properties.addAttribute("StoreId", 4)
              properties.addAttribute("StoreName", "ar-SA")
            }
            "ar-KW" -> {
              properties.addAttribute("StoreId", 5)
              properties.addAttribute("StoreName", "ar-KW")
            }
          }


          // Only the stores "KW" and "SA" produce a WebsiteId. For any other store the attribute
          // is left out.
          if (store == "KW") properties.addAttribute("WebsiteId", "1")
          else if (store == "SA") properties.addAttribute("WebsiteId", "3")



          // If the id getter returns null, the !! throws here, before trackEvent, so no event is
          // sent and the dialog is not cancelled by this callback.
          properties.addAttribute("customerId", appState.getCOGNITO_SUB_ID_ONLY_ID()!!)
          // Store id "1" or "5" gives "Kuwait". Every other value, null included, gives
          // "Saudi_Arabia".
          properties.addAttribute(
            "WebsiteName",
            if (appState.getStoreId() == "1") "Kuwait" else if (appState.getStoreId() == "5") "Kuwait" else "Saudi_Arabia"
          )
          // Records the device's local date-time at the moment of confirmation.
          properties.addAttribute("RegisterdAt", LocalDateTime.now())
          properties.addAttribute("platform", "ANDROID")
          properties.addAttribute("email", binding.edtEmail.text.toString())
          MoEAnalyticsHelper.setUserAttribute(
            it.context, "CustomerId", appState.getCOGNITO_SUB_ID_ONLY_ID()!!
          )
          MoEAnalyticsHelper.trackEvent(it.context, "newsletterSubscription", properties)


          dialog.cancel()
        })
        builder.setNegativeButton(decline
        ) { dialog, _ -> dialog.cancel() }
        builder.show()

      } else {
        binding.txtEmailError.visibility = View.VISIBLE
        binding.txtEmailError.background = ContextCompat.getDrawable(
          requireContext(), R.drawable.error_border
        )
      }

    })

    // Starts the loading. Observers registered after this call still get the results, because
    // LiveData delivers its latest value to an observer once that observer becomes active.
    accountviewModel.getProfileAttributesThenProfileData(appState.getCOGNITO_SUB_ID().toString())

    // Rebuilds the lists and adapters from the attributes response. The nationality and gender
    // lists are cleared and refilled only when the response carries them; otherwise their earlier
    // contents stay. Marital status always comes from local resource arrays.
    accountviewModel.profileAttributeResponseBody.observe(viewLifecycleOwner, Observer {
      if (it != null) {
        if (it.nationality != null) {
          nationalities_keys.clear()
          nationalities_values.clear()
          nationalities_keys.add("")
          appState.getLocale(getString(R.string.user_form_generic_nationality_placeholder), null)
            ?.let { nationalityHint ->
              nationalities_values.add(
                nationalityHint
              )
            }
          // The label depends on the saved language and store. In English it is enSA for either
          // KSA constant, or enKW for KW. In Arabic it is arSA or arKW, and an empty or null
          // Arabic label falls back to the English one. Example: Arabic, store KW, arKW empty,
          // enKW "X" adds "X".
          for (item in it.nationality) {
            // A language that is neither constant adds nothing for the item, neither key nor
            // value.
            if (appState.getSavedLanguage() == appState.LANG_ENG) {
              nationalities_keys.add("${item.key}")
              if (appState.getSavedStore().equals(
                  appState.COUNTRY_KSA, true
                ) || appState.getSavedStore().equals(appState.COUNTRY_KSA_, true)
              ) nationalities_values.add("${item.label?.enSA}") else if (appState.getSavedStore()
                  .equals(appState.COUNTRY_KW, true)
              ) nationalities_values.add("${item.label?.enKW}")
            } else if (appState.getSavedLanguage() == appState.LANG_ARABIC) {
              nationalities_keys.add("${item.key}")
              if (appState.getSavedStore().equals(
                  appState.COUNTRY_KSA, true
                ) || appState.getSavedStore().equals(appState.COUNTRY_KSA_, true)
              ) {
                if (item.label?.arSA.isNullOrEmpty()) nationalities_values.add("${item.label?.enSA}") else nationalities_values.add(
                  "${item.label?.arSA}"
                )
              } else if (appState.getSavedStore().equals(appState.COUNTRY_KW, true)
              ) {
                if (item.label?.arKW.isNullOrEmpty()) nationalities_values.add("${item.label?.enKW}") else nationalities_values.add(
                  "${item.label?.arKW}"
                )
              }
            }
          }
        }

        if (it.gender != null) {
          genders_keys.clear()
          genders_values.clear()
          genders_keys.add("")
          appState.getLocale(getString(R.string.user_form_generic_gender_placeholder), null)?.let { genderHint ->
            genders_values.add(
              genderHint
            )
          }
          // Follows the same language and store rules as the nationality loop above, including the
          // fallback to the English label.
          for (item in it.gender) {
            if (appState.getSavedLanguage() == appState.LANG_ENG) {
              genders_keys.add("${item.key}")
              Log.i("GENDER",
                item.key + " " + appState.getSavedStore() + " " + item.label?.enSA
              )
              if (appState.getSavedStore().equals(
                  appState.COUNTRY_KSA, true
                ) || appState.getSavedStore().equals(appState.COUNTRY_KSA_, true)
              ) genders_values.add("${item.label?.enSA}") else if (appState.getSavedStore()
                  .equals(appState.COUNTRY_KW, true)
              ) genders_values.add("${item.label?.enKW}")
            } else if (appState.getSavedLanguage() == appState.LANG_ARABIC) {
              genders_keys.add("${item.key}")
              if (appState.getSavedStore().equals(
                  appState.COUNTRY_KSA, true
                ) || appState.getSavedStore().equals(appState.COUNTRY_KSA_, true)
              ) {
                if (item.label?.arSA.isNullOrEmpty()) genders_values.add("${item.label?.enSA}") else genders_values.add(
                  "${item.label?.arSA}"
                )
              } else if (appState.getSavedStore().equals(appState.COUNTRY_KW, true)
              ) {
                if (item.label?.arKW.isNullOrEmpty()) genders_values.add("${item.label?.enKW}") else genders_values.add(
                  "${item.label?.arKW}"
                )
              }
            }
          }
        }

        // The two string arrays are paired by index, so each array must keep the same order and
        // length as the other.
        marital_statuses_keys.clear()
        marital_statuses_values.clear()
        marital_statuses_keys.add("")
        appState.getLocale(getString(R.string.user_form_generic_maritalStatus_placeholder), null)
          ?.let { maritalStatusHint ->
            marital_statuses_values.add(
              maritalStatusHint
            )
          }
        marital_statuses_keys.addAll(
            resources.getStringArray(R.array.marital_status_keys).toMutableList()
        )
        marital_statuses_values.addAll(
            resources.getStringArray(R.array.marital_status_values).toMutableList()
        )

        // Setting a new adapter moves the spinner back to its first item. The profile observer's
        // setSelection therefore only holds if the profile arrives after this block has run.
        natAdapter = object : ArrayAdapter<String>(
          requireContext(), android.R.layout.simple_spinner_item, nationalities_values) {
          // Returning false for position 0 makes the hint row unselectable in the dropdown, while
          // it can still show as the collapsed value.
          override fun isEnabled(position: Int): Boolean {
            // Disable the first item from Spinner
            // First item will be use for hint
            return position != 0
          }

          override fun getDropDownView(
            position: Int, convertView: View?, parent: ViewGroup
          ): View {
            // The cast holds because simple_spinner_dropdown_item's root view is a TextView
            // subclass.
            val view = super.getDropDownView(position, convertView, parent)
            val tv = view as TextView
            tv.setTypeface(tv.typeface, Typeface.BOLD);
            // Highlights the row matching the spinner's current selection, but never the hint row.
            if (position == binding.edtNationality.selectedItemPosition && position != 0) {
              tv.setBackgroundColor(resources.getColor(R.color.grey_300))
              tv.setTextColor(resources.getColor(R.color.primary_blue_primary_900))
            }
            // Greys the hint row so it reads as a placeholder.
            if (position == 0) {
              tv.setTextColor(Color.LTGRAY)
            }
            return view
          }

        }
        natAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.edtNationality.adapter = natAdapter

        // Behaves like the nationality adapter, reading its current selection from edtGender.
        genderAdapter = object : ArrayAdapter<String>(
          requireContext(), android.R.layout.simple_spinner_item, genders_values) {
          override fun isEnabled(position: Int): Boolean {
            // Disable the first item from Spinner
            // First item will be use for hint
            return position != 0
          }

          override fun getDropDownView(
            position: Int, convertView: View?, parent: ViewGroup
          ): View {
            val view = super.getDropDownView(position, convertView, parent)
            val tv = view as TextView
            tv.setTypeface(tv.typeface, Typeface.BOLD);
            if (position == binding.edtGender.selectedItemPosition && position != 0) {
              tv.setBackgroundColor(resources.getColor(R.color.grey_300))
              tv.setTextColor(resources.getColor(R.color.primary_blue_primary_900))
            }
            if (position == 0) {
              tv.setTextColor(Color.LTGRAY)
            }
            return view
          }

        }
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.edtGender.adapter = genderAdapter

        // Behaves like the nationality adapter, reading its current selection from
        // edtMaritalStatus.
        maritalStatusAdapter = object : ArrayAdapter<String>(
          requireContext(), android.R.layout.simple_spinner_item, marital_statuses_values) {
          override fun isEnabled(position: Int): Boolean {
            // Disable the first item from Spinner
            // First item will be use for hint
            return position != 0
          }

          override fun getDropDownView(
            position: Int, convertView: View?, parent: ViewGroup
          ): View {
            val view = super.getDropDownView(position, convertView, parent)
            val tv = view as TextView
            tv.setTypeface(tv.typeface, Typeface.BOLD);
            if (position == binding.edtMaritalStatus.selectedItemPosition && position != 0) {
              tv.setBackgroundColor(resources.getColor(R.color.grey_300))
              tv.setTextColor(resources.getColor(R.color.primary_blue_primary_900))
            }
            if (position == 0) {
              tv.setTextColor(Color.LTGRAY)
            }
            return view
          }

        }
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.edtMaritalStatus.adapter = maritalStatusAdapter
      }
    })

    // Copies each non-null profile field into the form; null fields leave the current text
    // unchanged.
    accountviewModel.userProfileResponseBody.observe(viewLifecycleOwner, Observer {
      if (it != null) {
        if (it.firstName != null) binding.edtFirstName.setText(it.firstName)
        if (it.lastName != null) binding.edtLastName.setText(it.lastName)
        if (it.email != null) binding.edtEmail.setText(it.email)
        // A verified email is greyed and disabled so it can't be edited. Any other value,
        // including null, keeps the field editable with a white tint and a user icon.
        if (it.emailVerified == true) {
          binding.edtEmail.setBackgroundColor(
            ContextCompat.getColor(
              binding.edtEmail.context, R.color.grey_100
            )
          )
          binding.edtEmail.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_600))
          binding.edtEmail.isEnabled = false
        } else {
          DrawableCompat.setTint(
            binding.edtEmail.background,
            ContextCompat.getColor(requireContext(), R.color.white)
          )
          // Drawable alpha runs from 0 to 255, so 100 leaves the background partly transparent.
          binding.edtEmail.background.setAlpha(100);

          binding.edtEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_user_black, 0, 0, 0
          )
          binding.edtEmail.isEnabled = true
        }
        if (it.dateOfBirth != null) binding.edtDob.setText(it.dateOfBirth)



        // lastIndexOf turns the saved key into a position in the keys list. That position also
        // indexes the values list shown by the spinner. Example: keys ["", "A", "B"] and saved "B"
        // select position 2.
        if (it.nationality != null) binding.edtNationality.setSelection(
          nationalities_keys.lastIndexOf(it.nationality)
        )
        if (it.gender != null) binding.edtGender.setSelection(genders_keys.lastIndexOf(it.gender))

        if (it.maritalStatus != null) binding.edtMaritalStatus.setSelection(
          marital_statuses_keys.lastIndexOf(it.maritalStatus)
        )

      }
    })

    binding.edtNationality.setOnItemSelectedListener(object : OnItemSelectedListener {
      override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {
        // Position 0 is the hint, so selecting it leaves the previous key in place.
        if (position != 0) {
          selected_nat = nationalities_keys[position]
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
    })

    binding.edtGender.setOnItemSelectedListener(object : OnItemSelectedListener {
      override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {
        if (position != 0) {
          selected_gender = genders_keys[position]
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
    })

    binding.edtMaritalStatus.setOnItemSelectedListener(object : OnItemSelectedListener {
      override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {

        if (position != 0) {
          selected_marital_status = marital_statuses_keys[position]
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
    })

    // Opens a date picker seeded from the current text when that text parses as yyyy-MM-dd. A
    // parse failure is swallowed and the picker starts on today.
    binding.edtDob.setOnClickListener(View.OnClickListener {
      val cal = Calendar.getInstance()
      if (binding.edtDob.text.toString() != "") {
        try {
          val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
          val date = dateFormat.parse(binding.edtDob.text.toString())
          cal.setTimeInMillis(date.getTime())
        } catch (e: Exception) {
        }
      }
      var year = cal[Calendar.YEAR]
      var month = cal[Calendar.MONTH]
      var day = cal[Calendar.DAY_OF_MONTH]
      val picker = DatePickerDialog(requireActivity(),
        { _, yearPicker: Int, monthPicker: Int, dayPicker: Int ->
          var monthPickerCorrected = (monthPicker + 1).toString()
          var dayPickerCorrected = dayPicker.toString()
          if (monthPickerCorrected.length == 1) monthPickerCorrected = "0$monthPickerCorrected"
          if (dayPickerCorrected.length == 1) dayPickerCorrected = "0$dayPickerCorrected"
          binding.edtDob.setText("$yearPicker-$monthPickerCorrected-$dayPickerCorrected")
        },
        year,
        month,
        day
      )
      // Setting the maximum date to now keeps future dates out of the picker.
      picker.datePicker.maxDate = System.currentTimeMillis()
      picker.show()
    })


    // Empty text fields and hint positions become null in the body. A spinner position greater
    // than 0 is turned into its key through the parallel keys list.
    binding.btnSaveUpdateProfile.setOnClickListener(View.OnClickListener {
      // The !! throws NullPointerException when there is no stored id, before any request or panel
      // change happens.
      accountviewModel.updateUserProfile(
        appState.getCOGNITO_SUB_ID_ONLY_ID()!!, UpdateUserProfileBody(
          dateOfBirth = if (binding.edtDob.text.isNotEmpty()) binding.edtDob.text.toString() else null,
          firstName = if (binding.edtFirstName.text.isNotEmpty()) binding.edtFirstName.text.toString() else null,
          gender = if (binding.edtGender.selectedItemPosition > 0) genders_keys[binding.edtGender.selectedItemPosition] else null,
          lastName = if (binding.edtLastName.text.isNotEmpty()) binding.edtLastName.text.toString() else null,
          maritalStatus = if (binding.edtMaritalStatus.selectedItemPosition > 0) marital_statuses_keys[binding.edtMaritalStatus.selectedItemPosition] else null,
          nationality = if (binding.edtNationality.selectedItemPosition > 0) nationalities_keys[binding.edtNationality.selectedItemPosition] else null
        )
      )

      // Passes the typed names and the stored user email, not the email field, to
      // setFreshChatUser.
      appState.setFreshChatUser(
        if (binding.edtFirstName.text.isNotEmpty()) binding.edtFirstName.text.toString() else null,
        if (binding.edtLastName.text.isNotEmpty()) binding.edtLastName.text.toString() else null,
        appState.getUserEmail(), null
      )
      // The panels switch back as soon as the calls above return, without checking the outcome of
      // the update.
      binding.accountHome.visibility = View.VISIBLE
      binding.personalDataAndPrivacyPart.visibility = View.GONE
    })

      binding.yourOrders.setOnClickListener(View.OnClickListener {
        // Uses the generated navigation directions, so the action must exist from this fragment's
        // destination in the nav graph.
        findNavController().navigate(UserAccountFragmentDirections.actionNavigationAccountToOrderHistoryFragment())
      })


  }
  private fun isEmailValid(email: String): Boolean {
    // Matches the whole string against the platform's email pattern, so partial matches fail.
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
  }
  override fun onDestroyView() {
    super.onDestroyView()

    // These lines must run before _binding is cleared, because the binding getter throws once
    // _binding is null.
    binding.accountHome.visibility = View.VISIBLE
    binding.personalDataAndPrivacyPart.visibility = View.GONE
    _binding = null
    // postValue applies the reset on the main thread later. A later view's observers then receive
    // null and false instead of the earlier values.
    accountviewModel.productAdded.postValue(false)
    accountviewModel.errorMessage.postValue(null)
  }
}
