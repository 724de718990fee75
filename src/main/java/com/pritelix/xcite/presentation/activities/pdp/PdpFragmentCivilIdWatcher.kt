/*
 * Enables the pickup confirmation button only when the ID field has the length the selected store
 * requires and both name flags are already set. This watcher and the two name watchers share the
 * same three BooleanRef flags: each writes its own flag on every text change and reads the other
 * two, so the field edited last decides the button state. Enabled means primary blue tint,
 * disabled means grey. A null button only skips the UI updates; the flag is still written.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Button
import androidx.core.content.ContextCompat
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

class PdpFragmentCivilIdWatcher(
    private val firstNameOk: Ref.BooleanRef,
    private val lastNameOk: Ref.BooleanRef,
    private val civilIdOk: Ref.BooleanRef,
    private val fragment: PdpFragment,
    private val btnConfirmPickup: Button?
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (text != null) {

            Log.i("OKOKOK", "${text.length} ${firstNameOk.element} ${lastNameOk.element}")
            // The shared flag records whether the id has the length required for the selected
            // store, so the name watchers see the same rule as this watcher's own check.
            civilIdOk.element = text.isNotEmpty()
            if (text.isNotEmpty()) {

                // ID length expected for the selected store: 10 for KSA, 12 otherwise
                val isValid = if (fragment.appState.savedStore == fragment.appState.COUNTRY_KSA) {
                    text.length == 10
                } else {
                    text.length == 12
                }
                civilIdOk.element = isValid

                // Example: with the KSA store and ten characters entered while both name flags are
                // true, the button is enabled; with eleven characters isValid is false, the flag
                // is cleared and the button turns grey.
                if (isValid && firstNameOk.element == true && lastNameOk.element == true) {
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
                // An empty field has already cleared the flag above, so only the button needs
                // disabling.
                btnConfirmPickup?.isEnabled = false
                btnConfirmPickup?.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireContext(), R.color.grey_300
                )

            }
        } else {
            // A null text also clears the flag, so the name watchers will not enable the button.
            civilIdOk.element = false
            btnConfirmPickup?.isEnabled = false
            btnConfirmPickup?.backgroundTintList = ContextCompat.getColorStateList(
                fragment.requireContext(), R.color.grey_300
            )

        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }

}
