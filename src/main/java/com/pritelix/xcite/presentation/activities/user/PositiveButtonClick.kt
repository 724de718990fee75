/*
 * Runs when the dialog's confirm button is pressed. It copies the sign-up form fields into the
 * analytics user profile and the fragment's app state, then gathers them with store and customer
 * details into one property set. It sends that set as a newsletterSubscription event and closes
 * the dialog. Each view is read through its holder at click time, so the values are those on
 * screen then; empty text fields and spinners left on their first entry are skipped.
 */
package com.pritelix.xcite.presentation.activities.user

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import java.time.LocalDateTime
import kotlin.jvm.internal.Ref

class PositiveButtonClick(
    private val view: View,
    private val edtEmail: Ref.ObjectRef<EditText>,
    private val edtFirstName: Ref.ObjectRef<EditText>,
    private val fragment: UserFragment,
    private val edtLastName: Ref.ObjectRef<EditText>,
    private val edtDob: Ref.ObjectRef<TextView>,
    private val edtGender: Ref.ObjectRef<AppCompatSpinner>,
    private val edtNationality: Ref.ObjectRef<AppCompatSpinner>,
    private val langCountry: String,
    private val store: String
) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, i: Int) {

        // The e-mail is always sent, even when the field is empty.
        MoEAnalyticsHelper.setEmailId(view.context, edtEmail.element.text.toString())

        var properties = Properties()
        properties.addAttribute("email", edtEmail.element.text.toString())

        if (edtFirstName.element.text.length > 0) {

            MoEAnalyticsHelper.setFirstName(view.context, edtFirstName.element.text.toString())
            fragment.appState.setFirstName(edtFirstName.element.text.toString())
            properties.addAttribute("FirstName", edtFirstName.element.text.toString())
        }
        if (edtLastName.element.text.length > 0) {

            MoEAnalyticsHelper.setLastName(view.context, edtLastName.element.text.toString())
            fragment.appState.setLastName(edtLastName.element.text.toString())
            properties.addAttribute("LastName", edtLastName.element.text.toString())
        }
        if (edtDob.element.text.length > 0) {

            MoEAnalyticsHelper.setBirthDate(view.context, edtDob.element.text.toString())
            properties.addAttribute("Dob", edtDob.element.text.toString())
        }
        // Position 0 is the placeholder; a real choice becomes a key by indexing the fragment's
        // key list with the same position, so that list must line up entry for entry with the
        // spinner's items.
        if (edtGender.element.selectedItemPosition > 0) {

            properties.addAttribute("gender", fragment.genders_keys[edtGender.element.selectedItemPosition])
        }

        if (edtNationality.element.selectedItemPosition > 0) {

            properties.addAttribute("Nationality", fragment.nationalities_keys[edtNationality.element.selectedItemPosition])
        }

        // Maps the language-country code to a numeric store id, e.g. "ar-KW" gives 5; any other
        // code adds no StoreId or StoreName.
        when (langCountry) {
            "en-KW" -> {
                properties.addAttribute("StoreId", 1)
                properties.addAttribute("StoreName", "en-KW")
            }
            "ar-KW" -> {
                properties.addAttribute("StoreId", 5)
                properties.addAttribute("StoreName", "ar-KW")
            }
            "en-SA" -> {
                properties.addAttribute("StoreId", 3)
                properties.addAttribute("StoreName", "en-SA")
            }
            "ar-SA" -> {
                properties.addAttribute("StoreId", 4)
                properties.addAttribute("StoreName", "ar-SA")
            }
        }
        // WebsiteId is added as a string, unlike the integer StoreId, and only for KW or SA.
        if (store == "KW") {

            properties.addAttribute("WebsiteId", "1")
        } else if (store == "SA") {

            properties.addAttribute("WebsiteId", "3")
        }

        // The !! throws if the app state has no customer id, which stops the handler before the
        // event is tracked or the dialog cancelled.
        properties.addAttribute(
            "customerId",
            fragment.appState.getCOGNITO_SUB_ID_ONLY_ID()!!
        )
        // Only store ids "1" and "5" count as Kuwait; every other value, including none, is
        // reported as Saudi_Arabia.
        properties.addAttribute(
            "WebsiteName",
            if (fragment.appState.getStoreId() == "1" || fragment.appState.getStoreId() == "5") "Kuwait" else "Saudi_Arabia"
        )
        val currentDateTime = LocalDateTime.now()
        properties.addAttribute("RegisterdAt", currentDateTime)
        properties.addAttribute("platform", "ANDROID")
        MoEAnalyticsHelper.setUserAttribute(
            view.context,
            "CustomerId",
            fragment.appState.getCOGNITO_SUB_ID_ONLY_ID()!!
        )
        MoEAnalyticsHelper.trackEvent(
            view.context,
            "newsletterSubscription",
            properties
        )



        dialog.cancel()
    }
}
