/*
 * Shows an editable address form whose sections and fields come from the view model, with a map
 * fragment above it for choosing a location by pin. onCreate reads the intent extras and the
 * map-mandatory config, then runs initUI, initMap, initStickyHeader, observeViewModel and
 * initViewModel in that order. This order matters: the map fragment must exist before the form
 * observer or the resize logic touch it, and observers are attached before initViewModel starts
 * loading. Every addressForm emission tears down and rebuilds the field views. Edits flow back
 * through the view model's setters, and formInputErrorList maps errors back onto the views by
 * section and field index. Shared state is kept in the application object (shipping and billing
 * flags and addresses) and in the list of per-field observer removals.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.ActivityAddressDetailsBinding
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.presentation.fragments.AddressMapFragment
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormOptionsFieldView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner.OptionsSelectionListener
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.adjustResize
import com.pritelix.xcite.oldxcite.utlis.extensions.replaceArabicNumbers
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects localizer during super.onCreate, so it can be used from onCreate onward.
 */
@AndroidEntryPoint
class AddressDetailsActivity : Hilt_AddressDetailsActivity() {

    private lateinit var binding: ActivityAddressDetailsBinding

    /**
     * Rebuilt on every dropdown click of a text field; reading it before the first click throws
     * because it is lateinit.
     */
    lateinit var dialog: BottomSheetDialog

    private lateinit var appState: XciteApp

    /**
     * Saved addresses from the address book view model. It starts empty in onCreate so that reads
     * before the list arrives don't throw. It feeds AddressSelectionDialog and decides whether the
     * pinaddress field hides its edit control.
     */
    lateinit var addressItem: List<AddressItem>

    @Inject
    lateinit var localizer: Localizer
    /**
     * Also assigned to the binding, so layout expressions read from the same instance the form
     * code writes to.
     */
    internal val viewModel by viewModels<AddressDetailsViewModel>()

    /**
     * Its address list is only loaded when the intent carries a latitude.
     */
    private val viewModelAddress by viewModels<AddressBookViewModel>()

    lateinit var addressMapFragment: AddressMapFragment
    /**
     * Raw intent extras kept as strings. onTextClicked reads these fields, while the dropdown
     * callback declares local variables of the same names that shadow them.
     */
    var latitude: String? = null
    var longitude: String? = null

    /**
     * Read from config before initUI runs. While false, setNewVisibilityAndHeight returns
     * immediately, so the map is never resized.
     */
    private var isMapMandate = false
    /**
     * Created lazily on the first loading=true and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Null means a new address: the header shows the add title and the delete button is hidden. It
     * is only set from the intent.
     */
    private var currentAddressId: String? = null
    private var pinaddress: String? = null
    /**
     * Each entry detaches one observer that was added through observeFormField. All entries run
     * and are cleared before every form rebuild, so views that were thrown away stop receiving
     * updates.
     */
    private val formFieldObserverRemovals = mutableListOf<() -> Unit>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated into the base activity's container with attachToRoot true, then the base view
        // becomes the content. This screen lives inside BaseActivity's shell.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_address_details,
            getActivityContainer(),
            true
        )

        setContentView(getBaseView())

        // Without a lifecycle owner, LiveData bindings in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        appState = applicationContext as XciteApp
        currentAddressId = intent.getStringExtra("addressId")
        latitude = intent.getStringExtra("latitude")
        longitude = intent.getStringExtra("longitude")
        pinaddress = intent.getStringExtra("pinaddress")
        // Empty until the address list observer in initViewModel fills it.
        addressItem = ArrayList()


        Log.d("location", "$latitude..$longitude")
        // All UI setup waits on the config read, because initUI and every resize call depend on
        // isMapMandate. A null config leaves it false.
        lifecycleScope.launch {
            dataStoreRepository.getConfigs()?.let {
                isMapMandate = it.isCheckoutMapMandate ?: false
            }
            initUI()
            initMap()
            initStickyHeader()
            observeViewModel()
            initViewModel()
        }

    }

    private fun initViewModel() {
        viewModel.setCurrentAddressId(currentAddressId)
        viewModel.setPinAddress(pinaddress)
        if (latitude.isNullOrEmpty()) {
            viewModel.loadAddressForm()
        } else {
            viewModelAddress.loadAddressList()

            // The pin address from the intent becomes both the shipping and the billing address in
            // app state.
            appState.shippingAddress = pinaddress
            appState.billingAddress = pinaddress

            viewModel.loadAddressForm(latitude?.toDouble(), longitude?.toDouble())
            // The map is hidden directly here, because setNewVisibilityAndHeight does nothing when
            // the map is not mandatory.
            binding.mapLayout.visibility = View.GONE
            setNewVisibilityAndHeight(
                this,
                isVisible = true,
                isMapMandate = isMapMandate,
                isMapFullSizeNow = true,
                showMap = false
            )
            // Repeats the 180px top padding so it also applies when the map is optional.
            binding.formFieldLinearLayout.setPadding(0, 180, 0, 0)
        }

        // Null emissions are ignored, so the previous list stays. A non-null list is copied into
        // addressItem.
        viewModelAddress.addressList.observe(this) {
            if (it != null) {

                addressItem = it.toMutableList()
            }

        }
    }

    /**
     * Chooses the localized title by whether an address id was passed. The text arrives
     * asynchronously and is set when the localizer calls back.
     */
    private fun initStickyHeader() {
        run {
            if (currentAddressId == null) {
                localizer.getLocalizedStringAsync("addNewAddress") { title ->
                    binding.tvTitleExpanded.text = title

                }
            } else {
                localizer.getLocalizedStringAsync("editAddress") { title ->
                    binding.tvTitleExpanded.text = title

                }
            }
        }

        if (currentAddressId == null) {
            binding.btnDeleteAddressExpanded.visibility = View.GONE
        }

        // Past 50px of scroll the expanded top bar hides. Below 500dp (converted to px) the map
        // moves up by the same amount. For example, scrollY 120 gives translationY -120. Past the
        // limit, the translation stays at the last value set below it.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 50) {
                binding.expandedTopBar.visibility = View.GONE
            } else {
                binding.expandedTopBar.visibility = View.VISIBLE
            }
            if (scrollY < UnitUtils.dpToPx(500, this).toInt()) {
                binding.mapLayout.translationY = -scrollY.toFloat()
            }

        }
    }

    /**
     * When the map is mandatory it starts filling the parent with scrolling disabled, until a pin
     * is used or a field collapses it.
     */
    private fun initUI() {
        if (isMapMandate) {
            binding.mapLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.scrollView.setScrollingEnabled(false)
        }

        binding.btnBackExpanded.setOnClickListener { onBackPressed() }
        // Save and delete only start the request. The results come back through isSuccessFul,
        // formInputErrorList and loading.
        binding.btnSaveAddress.setOnClickListener { viewModel.saveAddressForm() }
        binding.btnDeleteAddressExpanded.setOnClickListener { viewModel.deleteAddress() }

        // Scrolls back to the top and then enlarges the map, hiding the resize button while the
        // map is large.
        binding.btnResize.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, 0)
            setNewVisibilityAndHeight(
                this,
                isVisible = false,
                isMapMandate = isMapMandate,
                isMapFullSizeNow = false,
                showMap = true
            )
        }


    }

    /**
     * isMapFullSizeNow describes the current state, and the method switches away from it. With
     * showMap true and full size, the map shrinks to 250dp, scrolling turns on, and the form is
     * pushed down 1000px. With showMap true and not full size, the map grows to the root height
     * minus 170dp and scrolling stops. With showMap false, the map is hidden at height 0 and the
     * form padding becomes 180px. isVisible then sets the resize button's visibility.
     */
    internal fun setNewVisibilityAndHeight(
        context: Context,
        isVisible: Boolean,
        isMapMandate: Boolean,
        isMapFullSizeNow: Boolean,
        showMap: Boolean

    ) {
        // Every caller passes the activity's isMapMandate, so nothing changes on screens where the
        // map is optional.
        if (!isMapMandate) return

        val mapLayout = binding.mapLayout

        if (showMap) {
            if (isMapFullSizeNow) {
                // The fragment is told the map is no longer enlarged.
                mapLayout.adjustResize(UnitUtils.dpToPx(250, context).toInt())
               addressMapFragment. setVisibilityOnResize( false)
                // Restore scroll ability
                binding.scrollView.setScrollingEnabled(true)
                binding.formFieldLinearLayout.setPadding(0, 1000, 0, 0)
            } else {
                // For example, a root of 2000px at density 3 gives 2000 - 510 = 1490px. rootView
                // must already be laid out, or its height is 0 and the map gets a negative size.
                mapLayout.adjustResize(binding.rootView.height - UnitUtils.dpToPx(170, context).toInt())

               addressMapFragment. setVisibilityOnResize( true)
                // Disable scrolling while the map is enlarged
                binding.scrollView.setScrollingEnabled(false)
            }
        } else {
            // This branch does not make the map visible again. Callers set mapLayout to VISIBLE
            // before asking to show it.
            binding.mapLayout.visibility = View.GONE
            mapLayout.adjustResize( UnitUtils.dpToPx(0, context).toInt())
            addressMapFragment. setVisibilityOnResize( false)
            // Restore scroll ability
            binding.scrollView.setScrollingEnabled(true)
            binding.formFieldLinearLayout.setPadding(0, 180, 0, 0)
        }

        binding.btnResize.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    /**
     * Throws if R.id.map_fragment is missing or is not an AddressMapFragment. Everything that
     * touches addressMapFragment later depends on this running first.
     */
    private fun initMap() {
        addressMapFragment = supportFragmentManager
            .findFragmentById(R.id.map_fragment) as AddressMapFragment


        // Using the pin reloads the form at the pin's coordinates and hides the map, so the user
        // continues on the form.
        addressMapFragment.onUsePinLocation = { lat, lng ->
            viewModel.loadAddressForm(lat, lng)
            setNewVisibilityAndHeight(
                this@AddressDetailsActivity,
                isVisible = true,
                isMapMandate = isMapMandate,
                isMapFullSizeNow = true,
                showMap = false
            )
        }

        // The lambda parameter shadows the activity's pinaddress field, so only the view model
        // receives the new value.
        addressMapFragment.onGetPinAddress = { pinaddress ->
            viewModel.setPinAddress(pinaddress)
        }
        // The fragment starts in the enlarged mode exactly when the map starts full-screen in
        // initUI.
        addressMapFragment.setVisibilityOnResize(isMapMandate)


    }



    private fun observeViewModel() {

        // Any emission counts as success, whatever its value. The original intent, extras
        // included, goes back as the result before finishing.
        viewModel.isSuccessFul.observe(this, Observer {
            appState.SHOW_DIALOG_LEVEL = 3

            setResult(Activity.RESULT_OK, intent)
            finish()
        })

        // true shows the single lazily created dialog, and false dismisses it if one exists.
        viewModel.loading.observe(this, Observer {
            if (it) {
                if (loadingDialog == null) loadingDialog = LoadingDialog(this)
                loadingDialog?.show()
            } else loadingDialog?.dismiss()

        })

        viewModel.skeletonVis.observe(this, Observer {
            binding.skeletonLayout.visibility = if (it) View.VISIBLE else View.GONE
        })

        // Each emission centres the map on the form's coordinates (or showKuwaitCity when either
        // is empty), then rebuilds every section. Because section views are inserted at their
        // section index, child i of the container is section i, which the error observer relies
        // on.
        viewModel.addressForm.observe(this, Observer { addressFormResponse ->

            val latitudeValue = addressFormResponse.latitudeValue
            val longitudeValue = addressFormResponse.longitudeValue
            if (!latitudeValue.isNullOrEmpty() && !longitudeValue.isNullOrEmpty()) {
                addressMapFragment.showLocation(
                    latitudeValue.toDouble(), longitudeValue.toDouble()
                )
            } else {
                addressMapFragment.showKuwaitCity()
            }


            binding.formFieldLinearLayout.run {
                // Detaches the per-field observers of the previous form before its views are
                // dropped.
                formFieldObserverRemovals.forEach { it() }
                formFieldObserverRemovals.clear()
                // The container's last child is kept across rebuilds. The layout must supply it,
                // because getChildAt on an empty container returns null and addView(null) throws.
                val lastChild = getChildAt(childCount - 1)
                removeAllViews()
                addView(lastChild)
            }


            // A null form data list leaves only the kept last child.
            addressFormResponse.addressFormData?.forEachIndexed { sectionIndex, sectionData ->

                val inflater = LayoutInflater.from(this)
                val section = inflater.inflate(
                    R.layout.input_form_section,
                    binding.formFieldLinearLayout,
                    false
                ) as LinearLayout

                binding.formFieldLinearLayout.addView(
                    section, sectionIndex, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            0,
                            UnitUtils.dpToPx(16, this@AddressDetailsActivity).toInt(),
                            0,
                            0
                        )
                    })

                // Child 0 of a section is its title TextView, so the field at position i ends up
                // as child i + 1.
                section.run {
                    // set section title
                    getChildAt(0).run {
                        (this as TextView).text = sectionData.title
                    }

                    // set section fields
                    sectionData.formData?.forEach { fieldData ->

                        addView((when (fieldData.fieldType) {
                            "selectBox" -> {

                                // Options field: enabled only when isDisable is exactly false and
                                // visible only when isHidden is exactly false, so null disables or
                                // hides it.
                                val fieldView =
                                    FormOptionsFieldView(this@AddressDetailsActivity)

                                // Mandatory labels get a trailing asterisk, and a null label on an
                                // optional field becomes empty.
                                fieldView.setLabel(if (fieldData.isMandatory == true) "${fieldData.label}*" else fieldData.label   ?:"")

                                fieldView.setInputEnabled(fieldData.isDisable == false)

                                fieldView.setVisibility(fieldData.isHidden == false )


                                fieldView.optionsList = (
                                    fieldData.selectBoxContent?.map {
                                        it.label ?: ""
                                    }?: listOf()
                                )

                                // Preselected positions are the indices of checked items. For
                                // example, [unchecked, checked, checked] gives [1, 2].
                                fieldView.selectionList = (
                                    fieldData.selectBoxContent?.mapIndexedNotNull { index, item ->
                                        if (item.isChecked == true) index else null
                                    }?.toMutableList()?: mutableListOf()
                                )

                                fieldView.optionsSelectionListener = object :
                                    OptionsSelectionListener {
                                    override fun onItemSelection(items: List<Int>) {
                                        // Only the first selected index is sent to the view model,
                                        // and an empty selection changes nothing.
                                        if (items.isNotEmpty()) {

                                            viewModel.setSelectionFieldByPosition(
                                                fieldData.key,
                                                 items[0]
                                            )
                                        }


                                    }


                                }
                                fieldView

                            }

                            "checkBox" -> {

                                // The checkbox comes from the options-list item layout, which must
                                // have a CheckBox as its root or the cast fails.
                                val checkBox = LayoutInflater
                                    .from(this@AddressDetailsActivity)
                                    .inflate(
                                        R.layout.dialog_options_list_checkbox_item,
                                        this,
                                        false
                                    )

                                checkBox as CheckBox

                                checkBox.text = fieldData.label
                                // value must be a non-null Boolean for checkboxes, or the cast
                                // throws.
                                checkBox.isChecked = fieldData.value as Boolean
                                // A disabled checkbox stays checkable in code but ignores touches.
                                checkBox.isClickable = fieldData.isDisable == false
                                checkBox.isVisible =  fieldData.isHidden == false
                                // A box that starts checked raises the app-state default flags. A
                                // box that starts unchecked leaves them as they were.
                                if (fieldData.key == "isDefaultShipping" && checkBox.isChecked){
                                   appState.shipping =true
                                }

                                if (fieldData.key == "isDefaultBilling" && checkBox.isChecked){
                                    appState.billing =true
                                }
                                // Set after isChecked, so the initial state does not fire it.
                                // Later toggles update the view model and mirror the
                                // default-billing or default-shipping flag into app state.
                                checkBox.setOnCheckedChangeListener { _, isChecked ->

                                    viewModel.setCheckBoxValue(fieldData.key, isChecked)

                                    if (fieldData.key == "isDefaultBilling" && isChecked) {
                                        appState.billing = true
                                    } else if (fieldData.key == "isDefaultBilling" && !isChecked) {
                                        appState.billing = false
                                    }

                                    // isDefaultShipping
                                    if (fieldData.key == "isDefaultShipping" && isChecked) {
                                        appState.shipping = true
                                    } else if (fieldData.key == "isDefaultShipping" && !isChecked) {
                                        appState.shipping = false
                                    }
                                }

                                checkBox
                            }
                            else -> {
                                // Text field: the value must be a String or null, or the cast
                                // throws. The enabled and visible rules are the same as for the
                                // options field.
                                val fieldView = FormInputFieldView(this@AddressDetailsActivity)
                                    fieldView.setLabel(  if (fieldData.isMandatory == true) "${fieldData.label}*" else fieldData.label   ?:"")
                                fieldView.text = (

                                     ( fieldData.value as String?)  ?: ""
                                )
                                fieldView.setInputEnabled(
                                    fieldData.isDisable == false
                                )
                                fieldView.setVisibility(
                                    fieldData.isHidden == false
                                )

                                // Arabic digits are converted by replaceArabicNumbers before the
                                // text reaches the view model.
                                fieldView.onTextChanged = { query ->
                                    viewModel.setTextFieldValue(fieldData.key,
                                        query.replaceArabicNumbers())
                                }

                                // Opens a selection sheet over the saved addresses as they are at
                                // click time.
                                fieldView.onDropdownClick = { _ ->
                                    dialog = AddressSelectionDialog(this@AddressDetailsActivity, addressItem) {
                                        Log.d("selectedAddress", it.toString())

                                        // Picking an address switches the view model to that
                                        // address and reloads the form at its coordinates. A
                                        // null-coordinate string passes null rather than throwing.
                                        if (it != null) {
                                            viewModel.setCurrentAddressId(it.addressId)
                                            viewModel.setPinAddress(it.addressInfo)
                                            val latitude = it.latitudeValue
                                            val longitude = it.longitudeValue
                                            viewModel.loadAddressForm(
                                                latitude?.toDouble(), longitude?.toDouble()
                                            )


                                        } else {
                                            // With no pick, the form resets to a new address:
                                            // empty id and pin, blank form, map shown at the
                                            // default city and enlarged. The activity's
                                            // currentAddressId and header are left unchanged.
                                            viewModel.setPinAddress("")
                                            viewModel.setCurrentAddressId("")
                                            viewModel.loadAddressForm()
                                            binding.mapLayout.visibility = View.VISIBLE

                                            Log.d("locationonclick", "$latitude..$longitude")
                                            addressMapFragment.showKuwaitCity()
                                            binding.formFieldLinearLayout.setPadding(
                                                0,
                                                500,
                                                0,
                                                0
                                            )
                                            setNewVisibilityAndHeight(
                                                this@AddressDetailsActivity,
                                                isVisible = true,
                                                isMapMandate = isMapMandate,
                                                isMapFullSizeNow = false,
                                                showMap = true
                                            )
                                        }
                                    }

                                    dialog.behavior.isDraggable
                                    dialog.dismissWithAnimation
                                    dialog.show()
                                }

                                // Tapping the text shows and enlarges the map, centring it on the
                                // intent coordinates only when both are present.
                                fieldView.onTextClicked = {
                                    binding.mapLayout.visibility = View.VISIBLE

                                    Log.d("locationonclick", "$latitude..$longitude")
                                    if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
                                        addressMapFragment.showLocation(latitude!!.toDouble(), longitude!!.toDouble())
                                    }
                                    binding.formFieldLinearLayout.setPadding(0,500,0,0)
                                    setNewVisibilityAndHeight(
                                        this@AddressDetailsActivity,
                                        isVisible = true,
                                        isMapMandate = isMapMandate,
                                        isMapFullSizeNow = false,
                                        showMap = true
                                    )

                                }

                                // Some keys switch the input type. Phone fields also observe the
                                // country code through observeFormField, so those observers are
                                // dropped on the next rebuild.
                                when (fieldData.key) {
                                    "mobileNo" -> {
                                        fieldView.setFieldType(FormInputFieldView.FieldType.PHONE)

                                        observeFormField(viewModel.countryCode) {
                                            fieldView.etFixedPart.setText(it)
                                        }

                                        // A count of 0 or less leaves the length unlimited. For
                                        // example, 8 limits the input to 8 characters.
                                        observeFormField(viewModel.mobileNoDigitCount) {
                                            if (it > 0) {
                                                fieldView.etField.filters = arrayOf(InputFilter.LengthFilter(it))
                                            }
                                        }
                                    }

                                    "secondaryMobileNumber" -> {
                                        fieldView.setFieldType(FormInputFieldView.FieldType.PHONE)
                                        observeFormField(viewModel.countryCode) {
                                            fieldView.etFixedPart.setText(it)
                                        }
                                    }

                                    "flatNumber" -> {
                                        fieldView.setFieldType(FormInputFieldView.FieldType.NUMBER)
                                    }

                                    "floorNumber" -> {
                                        fieldView.setFieldType(FormInputFieldView.FieldType.NUMBER)
                                    }

                                    "pinaddress" -> {
                                        fieldView.setFieldType(FormInputFieldView.FieldType.PINADDRESS)

                                        // Checked against the list as it stands when the form is
                                        // built. A list that arrives later takes effect only on
                                        // the next rebuild.
                                        if (addressItem.size>1)
                                        fieldView.hideEdit()
                                    }


                                    "paciNumbers" -> {
                                        fieldView.setFieldType(FormInputFieldView.FieldType.NUMBER)
                                    }
                                }


                                fieldView
                            }
                        }), LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                0,
                                UnitUtils.dpToPx(16, this@AddressDetailsActivity).toInt(),
                                0,
                                0
                            )
                        })
                    }

                }

            }

        })

        // Each inner list holds one nullable error per field of that section. Errors are matched
        // to views by position: section index to container child, and field index + 1 to section
        // child, because of the title. Only the first error triggers a scroll. A null entry clears
        // the field's error state, and a non-null entry sets it with its text.
        viewModel.formInputErrorList.observe(this) {
            var scrolled = false
            it.forEachIndexed { sectionIndex, sectionError ->
                (binding.formFieldLinearLayout.getChildAt(sectionIndex) as ViewGroup).run {
                    sectionError.forEachIndexed { fieldIndex, fieldError ->
                        // the first child of a section is its title
                        getChildAt(fieldIndex + 1).run {
                            if (!scrolled && fieldError != null) {
                                scrollToInputView(this)
                                scrolled = true
                            }

                            when (this) {
                                is FormOptionsFieldView -> {
                                    setStatus(
                                        if (fieldError == null)
                                            FormInputFieldView.Status(this.text, false, "")
                                        else
                                            FormInputFieldView.Status(
                                                this.text,
                                                true,
                                               fieldError.errorText
                                            )
                                    )
                                }

                                is CheckBox -> {
                                    // ignore
                                }

                                is FormInputFieldView -> {
                                    setStatus(
                                        if (fieldError == null)
                                            FormInputFieldView.Status(this.text, false, "")
                                        else
                                            FormInputFieldView.Status(
                                                this.text,
                                                true,
                                               fieldError.errorText
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted so the scroll runs after pending layout, once top is known. top is measured within
     * the view's own parent, which here is its section.
     */
    private fun scrollToInputView(view: View?) {
        view?.run {
            binding.scrollView.post {
                binding.scrollView.smoothScrollTo(0, top)
            }
        }
    }

    /**
     * Observes with the activity as lifecycle owner and records how to detach, so rebuilding the
     * form does not leave old observers writing into discarded views.
     */
    private fun <T> observeFormField(data: LiveData<T>, observer: Observer<T>) {
        data.observe(this, observer)
        formFieldObserverRemovals.add { data.removeObserver(observer) }
    }
}
