/*
 * Stores the marital status chosen in a spinner on the fragment, using the spinner position as an
 * index into marital_statuses_keys.
 */
package com.pritelix.xcite.presentation.activities.user

import android.view.View
import android.widget.AdapterView

class MaritalStatusSelectedListener internal constructor(private val fragment: UserFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is a placeholder, so choosing it leaves the previous value unchanged.
        if(position != 0) {
            fragment.selected_marital_status = fragment.marital_statuses_keys[position]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
