package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsActivity
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel
import com.pritelix.xcite.oldxcite.presentation.ui_comp.AutoCompleteView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView
import com.pritelix.xcite.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The older address book as a signed-in customer reaches it (account tab, "Address book" row),
 * against the stub server: an address added through the address form is listed, one opened for editing
 * shows its fields, once deleted from its form it is gone from the list and the shop, the form refuses an empty required field and
 * saves nothing, an edited address keeps its place and its default flags, and an area found through the map's place search
 * becomes the pin address and is saved with its own area and region.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookActivityTest {
    @get:Rule val shop = OldShopBackend()
    private lateinit var activity: MainActivity
    private lateinit var session: Array<Pair<String, String>>

    @Before
    fun open() {
        session = shop.signUp().run { arrayOf("customerId" to customerId!!, "customerToken" to customerToken!!) }
        activity = shop.openAccountTab()
    }

    /** Opens the address book from the account tab and returns its rows' texts once loaded. */
    private fun addressBook(): List<String> {
        Host.navHost(activity).navController.popBackStack(R.id.navigation_user, false)
        Host.await { shop.dashboard(activity).view != null }
        shop.tapRow(shop.accountRows(activity), "Address book")
        // the count label is filled once the shop's list has come
        Host.await { shop.screen<Any?>(activity) is AddressBookActivity && count().startsWith("(") }
        if (count() == "(0)") return emptyList<String>().also { assertEquals(View.VISIBLE, view(R.id.empty_layout).visibility) }
        val list = book()
        Host.await { list.adapter != null }
        Host.layout(list)
        return (0 until list.childCount).map { row -> texts(list.getChildAt(row)).joinToString(" ") }
    }

    private fun view(id: Int) = shop.screen<AddressBookActivity>(activity).requireView().findViewById<View>(id)
    private fun book() = view(R.id.recyclerview) as RecyclerView
    private fun count() = (view(R.id.tv_address_count_expanded) as TextView).text.toString()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The address form that [open] starts, once its fields are built, with its input fields by label. */
    private fun form(open: () -> Unit): Pair<AddressDetailsActivity, Map<String, FormInputFieldView>> {
        open()
        val details = Robolectric.buildActivity(AddressDetailsActivity::class.java, Host.started(activity)).setup().get()
        Host.await { fields(details).size == 9 }
        return details to fields(details)
    }

    private fun fields(details: AddressDetailsActivity): Map<String, FormInputFieldView> {
        val form = details.findViewById<ViewGroup>(R.id.form_field_linear_layout)
        return (0 until form.childCount).mapNotNull { form.getChildAt(it) as? ViewGroup }.flatMap { section ->
            (0 until section.childCount).mapNotNull { section.getChildAt(it) as? FormInputFieldView }
        }.associateBy { it.findViewById<TextView>(R.id.tv_label).text.toString().removeSuffix("*") }
    }

    private fun newAddressForm() = form { view(R.id.btn_add_new_address).performClick() }

    @Test
    fun anAddedAddressIsListed() {
        assertEquals(emptyList<String>(), addressBook())
        val (details, fields) = newAddressForm()
        // delete is offered only for an address that already exists
        assertEquals(View.GONE, details.findViewById<View>(R.id.btn_delete_address_expanded).visibility)
        mapOf("First name" to "Ann", "Last name" to "Lee", "Mobile" to "55500011", "Area" to "Salmiya", "Block" to "4",
            "Street" to "Baghdad St", "Building" to "12").forEach { (label, value) -> fields.getValue(label).etField.setText(value) }
        details.findViewById<View>(R.id.btn_save_address).performClick()
        Host.await { details.isFinishing }

        val listed = addressBook().single()
        assert("Ann Lee" in listed && "Salmiya" in listed) { listed }
    }

    @Test
    fun anEditedAddressOpensFilledAndOnceDeletedIsGone() {
        shop.post("customer/addressaddupdate/", *session, "firstname" to "Ann", "lastname" to "Lee",
            "telephone" to "55500011", "area" to "Salmiya", "block" to "4", "street" to "Baghdad St", "building" to "12")
        assertEquals(1, addressBook().size)
        val (details, fields) = form { book().getChildAt(0).findViewById<View>(R.id.btn_edit).performClick() }
        assertEquals(listOf("Ann", "Lee", "55500011", "Salmiya", "4", "Baghdad St", "12", "", ""), fields.values.map { it.etField.text.toString() })
        details.findViewById<View>(R.id.btn_delete_address_expanded).performClick()
        Host.await { details.isFinishing }

        assertEquals(emptyList<String>(), addressBook())
        assert("\"count\":0" in shop.post("customer/addresslist/", *session).body!!.string())
    }

    @Test
    fun anEditedAddressKeepsItsPlaceAndItsDefaultFlags() {
        listOf("Ann", "Bob").forEach {
            shop.post("customer/addressaddupdate/", *session, "firstname" to it, "lastname" to "Lee",
                "telephone" to "55500011", "area" to "Salmiya", "block" to "4", "street" to "Baghdad St", "building" to "12")
        }
        val default = "Default delivery and billing address"
        assert(addressBook()[0].let { "Ann Lee" in it && default in it })
        val (details, fields) = form { book().getChildAt(0).findViewById<View>(R.id.btn_edit).performClick() }
        fields.getValue("Street").etField.setText("Gulf Rd")
        details.findViewById<View>(R.id.btn_save_address).performClick()
        Host.await { details.isFinishing }

        val (ann, bob) = addressBook()
        assert("Ann Lee" in ann && "Gulf Rd" in ann && default in ann) { ann }
        assert("Bob Lee" in bob && default !in bob) { bob }
    }

    @Test
    fun anEmptyRequiredFieldIsRefusedAndNothingIsSaved() {
        addressBook()
        val (details, fields) = newAddressForm()
        fields.getValue("First name").etField.setText("Ann")
        details.findViewById<View>(R.id.btn_save_address).performClick()
        Host.idle()
        val lastName = fields.getValue("Last name").findViewById<TextView>(R.id.tv_error)
        assertEquals(View.VISIBLE, lastName.visibility)
        assertEquals("This field is required", lastName.text.toString())
        assertEquals(View.GONE, fields.getValue("Floor").findViewById<TextView>(R.id.tv_error).visibility)
        assertFalse(details.isFinishing)
        assertEquals(emptyList<String>(), addressBook())
    }

    @Test
    fun anAreaPickedInTheMapsSearchIsTheSearchTextAndThePinAddressAndIsSavedWithItsAreaAndRegion() {
        // the shop's config makes the map mandatory: only then does the enlarged map show its search field
        addressBook()
        val (details, _) = newAddressForm()
        details.findViewById<View>(R.id.btn_resize).performClick()
        val search = details.findViewById<AutoCompleteView>(R.id.auto_complete)
        assertEquals(View.VISIBLE, search.visibility)
        // the map opens on Kuwait City, and once the camera stops the shop's geocoder names the pin's place
        // (the area whose centre is nearest, and its region) in the search field
        Host.await { search.searchText.text.toString() == "Sharq, Capital, Kuwait" }
        search.searchText.setText("dasm")
        val suggestions = search.findViewById<RecyclerView>(R.id.suggestions_recycler)
        Host.await { (suggestions.adapter?.itemCount ?: 0) > 0 }
        Host.layout(suggestions)
        assertEquals(listOf("Dasman, Capital, Kuwait"), texts(suggestions))
        suggestions.getChildAt(0).performClick()
        Host.idle()

        assertEquals("Dasman, Capital, Kuwait", search.searchText.text.toString())
        val viewModel = ViewModelProvider(details)[AddressDetailsViewModel::class.java]
        assertEquals("Dasman, Capital, Kuwait", viewModel.pinAddress.value)
        // the camera has moved to the area's centre (the catalogue's), and using the pin there reloads the form for it
        val mapFragment = details.supportFragmentManager.findFragmentById(R.id.map_fragment)!!
        val map = arrayOfNulls<GoogleMap>(1)
        (mapFragment.childFragmentManager.findFragmentById(R.id.support_map_fragment) as SupportMapFragment).getMapAsync { map[0] = it }
        // (the place's details arrive off the main thread)
        Host.await { map[0]?.cameraPosition?.target == LatLng(29.393, 48.004) }
        details.findViewById<View>(R.id.btn_confirm_location).performClick()
        Host.await { fields(details)["Area"]?.etField?.text?.toString() == "Dasman" }
        // the pin address saved with it names the area and its region
        assert(viewModel.pinAddress.value!!.startsWith("Dasman, Capital")) { viewModel.pinAddress.value!! }
        mapOf("First name" to "Ann", "Last name" to "Lee", "Mobile" to "55500011", "Street" to "Gulf Rd", "Building" to "12")
            .forEach { (label, value) -> fields(details).getValue(label).etField.setText(value) }
        details.findViewById<View>(R.id.btn_save_address).performClick()
        Host.await { details.isFinishing }
        assert("Dasman" in addressBook().single())
    }
}
