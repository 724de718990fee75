/*
 * Tracks whether the first-name field has text, writing the shared first-name flag and switching
 * the pickup button with the same blue-or-grey rule as the civil ID and last-name watchers.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

class FirstNameWatcher(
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
            // Any non-empty text counts as valid; nothing is trimmed, so a single space sets the
            // flag.
            firstNameOk.element = s.isNotEmpty()
            // The button turns on only if the last-name and civil ID flags were already set to
            // true by their own watchers.
            if (s.isNotEmpty() && lastNameOk.element && civilIdOk.element) {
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
            // Null text is handled like empty text: the flag is cleared and the button is greyed
            // out.
            firstNameOk.element = false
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
