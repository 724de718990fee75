/*
 * Watches the civil ID field and enables the pickup confirm button only when all three shared
 * flags are true. The three Ref.BooleanRef objects are shared with the first-name and last-name
 * watchers. Each watcher writes its own flag and reads the other two, so the button state follows
 * whichever field changed last.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Button
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

class CivilIdWatcher(
    private val firstNameOk: Ref.BooleanRef,
    private val lastNameOk: Ref.BooleanRef,
    private val civilIdOk: Ref.BooleanRef,
    private val btnConfirmPickup: Button?,
    private val fragment: OldPdpFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            Log.i("OKOKOK", "${s.length} ${firstNameOk.element} ${lastNameOk.element}")
            // the civil ID only counts as valid at exactly 12 characters
            civilIdOk.element = s.length == 12
            // Example: a 12-character ID with both name flags set enables the button and tints it
            // blue. An ID of 11 or 13 characters disables it and tints it grey.
            if (s.isNotEmpty() && s.length == 12 && firstNameOk.element && lastNameOk.element) {
                btnConfirmPickup?.isEnabled = true
                btnConfirmPickup?.backgroundTintList =
                    fragment.requireContext().resources.getColorStateList(
                        R.color.primary_blue_primary_700
                    )
            } else {
                btnConfirmPickup?.isEnabled = false
                btnConfirmPickup?.backgroundTintList =
                    fragment.requireContext().resources.getColorStateList(
                        R.color.grey_300
                    )
            }
        } else {
            // Null text clears the flag and disables the button, the same as an ID of the wrong
            // length.
            civilIdOk.element = false
            btnConfirmPickup?.isEnabled = false
            btnConfirmPickup?.backgroundTintList =
                fragment.requireContext().resources.getColorStateList(
                    R.color.grey_300
                )
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
