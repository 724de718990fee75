package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.checkout.android_sdk.Utils.CardUtils.Cards
import com.checkout.android_sdk.Utils.CardUtils.getFormattedCardNumber
import com.checkout.android_sdk.Utils.CardUtils.getType
import com.checkout.android_sdk.Utils.CardUtils.isValidCard
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

/**
 * Watches the card number field. It shares the validity flags with the CVV and name watchers, and
 * each watcher recomputes the combined validity and the button state.
 */
class DeliveryGroupsFragmentCardNumberWatcher(
    val edtCardNumber: EditText,
    val formattedCardNumber: Ref.ObjectRef<String>,
    val cardType: Ref.ObjectRef<Cards>,
    val cardNumberIsValid: Ref.BooleanRef,
    val cardCVVIsValid: Ref.BooleanRef,
    val cardDateIsValid: Ref.BooleanRef,
    val cardNameIsValid: Ref.BooleanRef,
    val cardUnfocusedOnce: Ref.BooleanRef,
    val cardIsValid: Ref.BooleanRef,
    val btnConfirmPaymentDetails: Button?,
    val fragment: DeliveryGroupsFragment,
    val tvCardNumber: TextView?,
) : TextWatcher {
    /**
     * This method is called to notify you that, within [s], the [count] characters
     * beginning at [start] have just replaced old text that had length [before].
     * It is an error to attempt to make changes to [s] from
     * this callback.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift as the
        // field empties.
        if (s.isNotEmpty())
            tvCardNumber?.visibility = View.VISIBLE
        else
            tvCardNumber?.visibility = View.INVISIBLE
    }

    /**
     * This method is called to notify you that, within [s],
     * the [count] characters beginning at [start]
     * are about to be replaced by new text with length [after].
     * It is an error to attempt to make changes to [s] from
     * this callback.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * This method is called to notify you that, somewhere within
     * [s], the text has been changed.
     * It is legitimate to make further changes to [s] from
     * this callback, but be careful not to get yourself into an infinite loop,
     * because any changes you make will cause this method to be called again
     * recursively.
     * (You are not told where the change took place because other
     * afterTextChanged() methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * you can use [Spannable.setSpan] in [onTextChanged]
     * to mark your place and then look up from here where the span
     * ended up.
     */
    override fun afterTextChanged(s: Editable) {

        // Remove the listener
        edtCardNumber.removeTextChangedListener(this)

        // Assign the new value
        try {
            formattedCardNumber.element = getFormattedCardNumber(s.toString())

            // setText would call afterTextChanged again; this watcher was detached just above so
            // reformatting does not recurse.
            edtCardNumber.setText(formattedCardNumber.element)
            // Puts the cursor after the last character of the reformatted text.
            edtCardNumber.setSelection(edtCardNumber.text.length)

        } catch (nfe: NumberFormatException) {
            // Swallowed so the watcher is still re-added below; the field then keeps the text as
            // typed.
            nfe.printStackTrace()
        }

        // Add back the listener
        edtCardNumber.addTextChangedListener(this)

        if (isValidCard(s.toString())) {
            // The cap uses the type detected from the current text, and the when below stores it.
            // The length cap is only set once the digits reach that type's maxCardLength.
            val detectedType = getType(s.toString())
            if (s.count { it.isDigit() } == detectedType.maxCardLength)
                edtCardNumber.setFilters(arrayOf(InputFilter.LengthFilter(edtCardNumber.text.length)))
            else
                edtCardNumber.setFilters(arrayOf<InputFilter>())
            cardNumberIsValid.element = true
            // Each branch stores the detected type and shows its icon at the start of the field.
            // The CVV watcher validates against this stored type.
            when (getType(s.toString())) {
                Cards.AMEX -> {
                    cardType.element = Cards.AMEX
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        cardType.element!!.resourceId,
                        0,
                        0,
                        0
                    )
                }
                Cards.DISCOVER -> {
                    cardType.element = Cards.DISCOVER
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        cardType.element!!.resourceId,
                        0,
                        0,
                        0
                    )
                }
                Cards.DINERSCLUB -> {
                    cardType.element = Cards.DINERSCLUB
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        cardType.element!!.resourceId,
                        0,
                        0,
                        0
                    )
                }
                Cards.JCB -> {
                    cardType.element = Cards.JCB
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        cardType.element!!.resourceId,
                        0,
                        0,
                        0
                    )
                }
                Cards.MAESTRO -> {
                    cardType.element = Cards.MAESTRO
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        cardType.element!!.resourceId,
                        0,
                        0,
                        0
                    )
                }
                Cards.MASTERCARD -> {
                    cardType.element = Cards.MASTERCARD
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        cardType.element!!.resourceId,
                        0,
                        0,
                        0
                    )
                }
                Cards.UNIONPAY -> {
                    cardType.element = Cards.UNIONPAY
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        cardType.element!!.resourceId,
                        0,
                        0,
                        0
                    )
                }
                Cards.VISA -> {
                    Log.i("valid", "YESSS: ")
                    cardType.element = Cards.VISA
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        cardType.element!!.resourceId,
                        0,
                        0,
                        0
                    )
                }
                Cards.DEFAULT -> {
                    cardType.element = Cards.DEFAULT
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        cardType.element!!.resourceId,
                        0,
                        0,
                        0
                    )
                }
            }
            Log.i("FLAGS", "${cardNumberIsValid.element} ${cardCVVIsValid.element} ${cardDateIsValid.element} ${cardNameIsValid.element}")
        } else {
            cardNumberIsValid.element = false
            edtCardNumber.setFilters(arrayOf<InputFilter>())

            // An over-length number is flagged at once, before the field has ever lost focus.
            if(edtCardNumber.text.length > cardType.element!!.maxCardLength)
            edtCardNumber.error = "Invalid Card Number"

            // After the first unfocus, an empty field shows "Enter Card Number!" and other invalid
            // text shows "Invalid Card Number".
            if (cardUnfocusedOnce.element) {
                if (edtCardNumber?.text?.length == 0) {
                    edtCardNumber.error = "Enter Card Number!"
                } else {
                    edtCardNumber.error = "Invalid Card Number"
                }
            }

        }
        // Empty input falls back to the generic card icon, replacing any type icon set earlier.
        if (s.isEmpty()) {
            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_credit_card_1, 0, 0, 0)
        }
        // The button is enabled only when all four flags hold. This watcher sets only the number
        // flag and reads the others.
        if (cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element && cardNameIsValid.element) {
            cardIsValid.element = true
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            // requireContext throws if the fragment is not attached, so this must only run while
            // it is.
            btnConfirmPaymentDetails?.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.primary_blue_primary_900))
        } else {
            cardIsValid.element = false
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            btnConfirmPaymentDetails?.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_300))
        }

    }
}
