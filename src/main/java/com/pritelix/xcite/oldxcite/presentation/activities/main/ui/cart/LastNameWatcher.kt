/*
 * Keeps the confirm-pickup button in step with the last-name field. Each change marks the name
 * valid when it is not empty and stores that in a flag shared with the first-name and civil ID
 * watchers. The button is enabled in blue only when all three flags are true.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

internal class LastNameWatcher(
    private val lastNameOk: Ref.BooleanRef,
    private val firstNameOk: Ref.BooleanRef,
    private val civilIdOk: Ref.BooleanRef,
    private val btnConfirmPickup: Button?,
    private val fragment: OldCartFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            // Any non-empty text, even a single space, counts as a valid last name.
            lastNameOk.element = s.isNotEmpty()
            if (s.isNotEmpty() && firstNameOk.element &&
                civilIdOk.element
            ) {
                btnConfirmPickup?.isEnabled = true
                btnConfirmPickup?.backgroundTintList = fragment.requireContext().resources
                    .getColorStateList(R.color.primary_blue_primary_700)
            } else {
                btnConfirmPickup?.isEnabled = false
                btnConfirmPickup?.backgroundTintList =
                    fragment.requireContext().resources.getColorStateList(R.color.grey_300)
            }
        } else {
            // Null text clears the flag and leaves the button disabled and grey.
            lastNameOk.element = false
            btnConfirmPickup?.isEnabled = false
            btnConfirmPickup?.backgroundTintList =
                fragment.requireContext().resources.getColorStateList(R.color.grey_300)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
