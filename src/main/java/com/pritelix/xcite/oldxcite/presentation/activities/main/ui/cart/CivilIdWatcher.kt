/*
 * Keeps the confirm-pickup button in step with the civil ID field. Each text change records
 * whether the ID is exactly 12 characters in a flag shared with the two name watchers. It then
 * enables the button with the blue tint only if all three flags hold, and otherwise disables it in
 * grey.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

internal class CivilIdWatcher(
    private val civilIdOk: Ref.BooleanRef,
    private val firstNameOk: Ref.BooleanRef,
    private val lastNameOk: Ref.BooleanRef,
    private val btnConfirmPickup: Button?,
    private val fragment: OldCartFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            // Only the length is checked, so 11 characters set the flag false and any 12
            // characters set it true.
            civilIdOk.element = s.length == 12
            if (s.isNotEmpty() && s.length == 12 &&
                firstNameOk.element && lastNameOk.element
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
            // A null text counts as invalid, so the flag is cleared and the button disabled
            // whatever the name flags hold.
            civilIdOk.element = false
            btnConfirmPickup?.isEnabled = false
            btnConfirmPickup?.backgroundTintList =
                fragment.requireContext().resources.getColorStateList(R.color.grey_300)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
