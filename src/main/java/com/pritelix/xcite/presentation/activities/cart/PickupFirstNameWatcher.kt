/*
 * Enables the pickup confirm button only while the first name is non-empty and the fragment's
 * last_name_ok and civil_id_ok flags are both set. The work happens in onTextChanged, which
 * records first_name_ok on the CartFragment and tints the button blue or grey.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

import com.pritelix.xcite.R

class PickupFirstNameWatcher(private val cartFragment: CartFragment, private val btnConfirmPickup: Button?):TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(s!=null) {
            cartFragment.first_name_ok = s.isNotEmpty()
            if (s.isNotEmpty() && cartFragment.last_name_ok && cartFragment.civil_id_ok) {
                btnConfirmPickup?.isEnabled = true
                btnConfirmPickup?.backgroundTintList =
                    cartFragment.requireContext().resources.getColorStateList(R.color.primary_blue_primary_900)
            }
            else {
                btnConfirmPickup?.isEnabled = false
                btnConfirmPickup?.backgroundTintList =
                    cartFragment.requireContext().resources.getColorStateList(R.color.grey_300)
            }
        }
        else{
            // A null sequence counts as an empty name and disables the button.
            cartFragment.first_name_ok = false
            btnConfirmPickup?.isEnabled = false
            btnConfirmPickup?.backgroundTintList =
                cartFragment.requireContext().resources.getColorStateList(R.color.grey_300)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
