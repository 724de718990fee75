/*
 * Watches a card-number field: on each edit it reformats the text with CardUtils, decides validity
 * and card type, shows the matching card icon or an error, and enables the confirm button only
 * when all four card fields are valid. State is shared through Ref holders passed in by the
 * fragment. This watcher writes the formatted number, the card type and the number flag, and reads
 * the CVV, date and name flags that other watchers write. The card type it stores is the one
 * CvvWatcher checks the CVV against, so a CVV typed before a valid number is checked against
 * whatever type the ref held then.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.checkout.android_sdk.Utils.CardUtils
import com.pritelix.xcite.R

import kotlin.jvm.internal.Ref

import timber.log.Timber

class CardNumberWatcher (private val edtCardNumber: EditText,

                         private val formattedCardNumber: Ref.ObjectRef<String>,
                         private val cardType: Ref.ObjectRef<CardUtils.Cards>,
                        private val cardNumberIsValid:Ref.BooleanRef,
                        private val card_un_focused_once:Ref.BooleanRef,
                        private val cardCVVIsValid:Ref.BooleanRef,

                        private val cardDateIsValid:Ref.BooleanRef,
                        private val  cardNameIsValid:Ref.BooleanRef,
                        private val cardIsValid:Ref.BooleanRef,
                        private val btn_confirm_payment_details: Button?,
                        private val fragment: OldOrderSummaryFragment,
                        private val tvCardNumber: TextView?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Shows the label only while the field has text; INVISIBLE rather than GONE keeps the label's
     * space, so the layout does not shift as the field empties and fills.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(s.isNotEmpty()){
            tvCardNumber?.setVisibility(View.VISIBLE)
        }else{
            tvCardNumber?.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Runs after every user edit; the reformatting setText below is not seen here because the
     * listener is detached around it, so each edit gets one pass.
     */
    override fun afterTextChanged(s: Editable) {


        // Detach while reformatting so setText does not re-enter this watcher
        edtCardNumber.removeTextChangedListener(this)

        // If formatting throws NumberFormatException, the text stays as typed and the cursor is
        // not moved, but validation below still runs on it.
        try {
            formattedCardNumber.element = CardUtils.getFormattedCardNumber(s.toString())
            edtCardNumber.setText(formattedCardNumber.element)
            // Puts the cursor after the last character so typing continues at the end of the
            // reformatted text.
            edtCardNumber.setSelection(edtCardNumber.text.length)
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        // Re-attached only after formatting, so later user edits are watched again.
        edtCardNumber.addTextChangedListener(this)


        // Validity and type are judged on the text as it stands after reformatting; each branch
        // below stores its type in cardType and shows that type's icon as the field's left
        // drawable.
        if (CardUtils.isValidCard(s.toString())) {
            // A number that is valid and has exactly its type's maxCardLength digits gets a length
            // filter, which blocks further typing.
            if (s.count { it.isDigit() } == CardUtils.getType(s.toString()).maxCardLength) {
                // Example: if the type's maxCardLength is 16 and the 16th digit makes the number
                // valid, the field is capped at its current character count, counting every
                // character in it; the cap is lifted only when the field is emptied, where the
                // filters are cleared.
                edtCardNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(edtCardNumber.text.length))
            }
            cardNumberIsValid.element = true
            val type = CardUtils.getType(s.toString())
            // The branches differ only in which type and icon they set; DEFAULT is handled too, so
            // a valid number with that type still updates cardType and the icon.
            when (type) {
                CardUtils.Cards.AMEX -> {
                    cardType.element = CardUtils.Cards.AMEX
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        CardUtils.Cards.AMEX.resourceId, 0, 0, 0
                    )
                }


                CardUtils.Cards.DISCOVER -> {
                    cardType.element= CardUtils.Cards.DISCOVER
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        CardUtils.Cards.DISCOVER.resourceId,
                        0,
                        0,
                        0
                    )



                }
                CardUtils.Cards.DINERSCLUB -> {
                    cardType.element= CardUtils.Cards.DINERSCLUB
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        CardUtils.Cards.DINERSCLUB.resourceId,
                        0,
                        0,
                        0
                    )

                }
                CardUtils.Cards.JCB -> {
                    cardType.element= CardUtils.Cards.JCB
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        CardUtils.Cards.JCB.resourceId,
                        0,
                        0,
                        0
                    )

                }
                CardUtils.Cards.MAESTRO -> {
                    cardType.element= CardUtils.Cards.MAESTRO
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        CardUtils.Cards.MAESTRO.resourceId,
                        0,
                        0,
                        0
                    )

                }
                CardUtils.Cards.MASTERCARD -> {
                    cardType.element= CardUtils.Cards.MASTERCARD
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        CardUtils.Cards.MASTERCARD.resourceId,
                        0,
                        0,
                        0
                    )

                }
                CardUtils.Cards.UNIONPAY -> {
                    cardType.element= CardUtils.Cards.UNIONPAY
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        CardUtils.Cards.UNIONPAY.resourceId, 0, 0, 0
                    )

                }
                CardUtils.Cards.VISA -> {
                    // Logs under the tag "valid" each time a Visa number validates.
                    Timber.tag("valid").i("YESSS: ")
                    cardType.element= CardUtils.Cards.VISA
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        CardUtils.Cards.VISA.resourceId,
                        0,
                        0,
                        0
                    )

                }
                CardUtils.Cards.DEFAULT ->
                {
                    cardType.element=  CardUtils.Cards.DEFAULT
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        CardUtils.Cards.DEFAULT.resourceId, 0, 0, 0
                    )

                }
            }
        } else {
            // cardType is left unchanged here, so it keeps the type of the last valid number, or
            // its initial value, and the length check below uses that type's maxCardLength.
            cardNumberIsValid.element = false
            // Compares the full text length, not the digit count, so any non-digit characters in
            // the field count toward the limit.
            if (edtCardNumber.text.length > cardType.element.maxCardLength) {
                edtCardNumber.error = "Invalid Card Number"
            }

            // Errors for empty or short input wait until this flag is true; it is set outside this
            // class, and once it is true this branch overwrites the error set just above.
            if (card_un_focused_once.element == true) {
                if (edtCardNumber.text.length == 0) {
                    edtCardNumber.error = "Enter Card Number!"
                } else {
                    edtCardNumber.error = "Invalid Card Number"
                }

            }

        }

        // Emptying the field lifts the length cap and restores the generic card icon; cardType
        // itself is not reset here.
        if (s.length == 0) {
            edtCardNumber.filters = arrayOf<InputFilter>()
            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_credit_card_1,
                0,
                0,
                0
            )
        }
        // Same four-flag check as in CvvWatcher and NameOnCardWatcher, so whichever watcher fired
        // last decides cardIsValid and the button's state and colour; requireContext throws if the
        // fragment is not attached.
        if (cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element
            && cardNameIsValid.element) {

            cardIsValid.element = true
            btn_confirm_payment_details?.setEnabled(cardIsValid.element)
            btn_confirm_payment_details?.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.primary_blue_primary_900))
        } else {
            cardIsValid.element = false
            btn_confirm_payment_details?.setEnabled(cardIsValid.element)
            btn_confirm_payment_details?.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_300))
        }
    }
}
