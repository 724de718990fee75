/*
 * Turns a save click on the address form into a call to CartFragment.onSaveAddressClick. It hands
 * over the api service, the fragment, and the inputs, layouts, error labels and buttons, with the
 * clicked view last.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.pritelix.xcite.api.ApiService

/**
 * Three fields named with the edt_ prefix are Buttons, not EditTexts: edt_code,
 * edt_store_Search_Bar and edt_home_text. The handler receives Buttons in those positions.
 */
class CartFragmentSaveAddressClickListener(
    private val second_number: EditText,
    private val apiService: ApiService,
    private val fragment: CartFragment,
    private val txt_second_error: TextView,
    private val lay_second_number: LinearLayout,
    private val lay_firstName: LinearLayout,
    private val edt_firstname: EditText,
    private val edt_code: Button,
    private val txt_area_error: TextView,
    private val txt_address_error: TextView,
    private val lay_store_search_bar: LinearLayout,
    private val edt_store_Search_Bar: Button,
    private val edt_store: EditText,
    private val lay_home_delivery_search_bar: LinearLayout,
    private val edt_home_delivery_search_bar: EditText,
    private val txt_home_error: TextView,
    private val edt_home_text: Button
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Arguments are passed by position. Runs of EditText, LinearLayout, TextView and Button
        // parameters mean a swapped pair would still compile and wire the wrong view to the
        // handler.
        CartFragment.onSaveAddressClick(
            second_number,
            apiService,
            fragment,
            txt_second_error,
            lay_second_number,
            lay_firstName,
            edt_firstname,
            edt_code,
            txt_area_error,
            txt_address_error,
            lay_store_search_bar,
            edt_store_Search_Bar,
            edt_store,
            lay_home_delivery_search_bar,
            edt_home_delivery_search_bar,
            txt_home_error,
            edt_home_text,
            v
        )
    }
}
