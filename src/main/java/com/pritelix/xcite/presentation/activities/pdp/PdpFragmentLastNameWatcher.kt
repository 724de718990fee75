/*
 * Keeps the shared last-name flag in step with whether the field has any text, then recomputes the
 * pickup button from it and the other two flags. The constructor takes lastNameOk before
 * firstNameOk, the reverse of the first-name watcher, so callers must pass the flags in this
 * order.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import androidx.core.content.ContextCompat
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

class PdpFragmentLastNameWatcher(
    private val lastNameOk: Ref.BooleanRef,
    private val firstNameOk: Ref.BooleanRef,
    private val civilIdOk: Ref.BooleanRef,
    private val btnConfirmPickup: Button?,
    private val fragment: PdpFragment
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (text != null) {
            lastNameOk.element = text.isNotEmpty()
            // As with the first-name watcher, whitespace-only text counts as filled, and enabling
            // needs the other flags already true.
            if (text.isNotEmpty() && firstNameOk.element == true && civilIdOk.element == true) {
                btnConfirmPickup?.isEnabled = true
                btnConfirmPickup?.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireContext(), R.color.primary_blue_primary_700
                )
            } else {
                btnConfirmPickup?.isEnabled = false
                btnConfirmPickup?.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireContext(), R.color.grey_300
                )

            }
        } else {
            // Null text clears the flag and disables the button.
            lastNameOk.element = false
            btnConfirmPickup?.isEnabled = false
            btnConfirmPickup?.backgroundTintList = ContextCompat.getColorStateList(
                fragment.requireContext(), R.color.grey_300
            )

        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }

}
