/*
 * Formats, validates and brands a card number field as the user types, and keeps the
 * confirm-payment button's enabled state in step with four card checks. onTextChanged only shows
 * or hides a label. afterTextChanged does the real work: it detaches itself, rewrites the text,
 * reattaches, then sets the number-valid flag, the card type and icon, and any error. Text is
 * formatted by CardUtils unless the saved language is Arabic. State lives in Ref holders handed in
 * by the creator, so values written here are seen by anyone holding the same Ref. The CVV, date
 * and name flags, which this class only reads, also decide the button.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.checkout.android_sdk.Utils.CardUtils
import com.checkout.android_sdk.Utils.CardUtils.Cards
import com.checkout.android_sdk.Utils.CardUtils.Cards.AMEX
import com.checkout.android_sdk.Utils.CardUtils.Cards.DEFAULT
import com.checkout.android_sdk.Utils.CardUtils.Cards.DINERSCLUB
import com.checkout.android_sdk.Utils.CardUtils.Cards.DISCOVER
import com.checkout.android_sdk.Utils.CardUtils.Cards.JCB
import com.checkout.android_sdk.Utils.CardUtils.Cards.MAESTRO
import com.checkout.android_sdk.Utils.CardUtils.Cards.MASTERCARD
import com.checkout.android_sdk.Utils.CardUtils.Cards.UNIONPAY
import com.checkout.android_sdk.Utils.CardUtils.Cards.VISA
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

/**
 * Every piece of shared state arrives as a Ref, so this watcher reads and writes the same cells as
 * its creator. The views may be null, but afterTextChanged asserts that edtCardNumber is non-null.
 */
class CardNumberTextWatcher internal constructor(
    edtCardNumber: EditText?,
    fragment: OrderSummaryFragment,
    formattedCardNumber: Ref.ObjectRef<String?>,
    cardType: Ref.ObjectRef<CardUtils.Cards>,
    cardNumberIsValid: Ref.BooleanRef,
    cardCVVIsValid: Ref.BooleanRef,
    cardDateIsValid: Ref.BooleanRef,
    cardNameIsValid: Ref.BooleanRef,
    invalidCardNo: Ref.ObjectRef<String?>,
    cardUnFocusedOnce: Ref.BooleanRef,
    enterCardNo: Ref.ObjectRef<String?>,
    cardIsValid: Ref.BooleanRef,
    btnConfirmPaymentDetails: Button?,
    tvCardNumber: TextView?
) : TextWatcher {
    private val edtCardNumber: EditText?
    private val fragment: OrderSummaryFragment
    private val formattedCardNumber: Ref.ObjectRef<String?>
    /**
     * Holds the last detected card type; the length checks below read it before it is updated for
     * the current text.
     */
    private val cardType: Ref.ObjectRef<Cards>
    private val cardNumberIsValid: Ref.BooleanRef
    private val cardCVVIsValid: Ref.BooleanRef
    private val cardDateIsValid: Ref.BooleanRef
    private val cardNameIsValid: Ref.BooleanRef
    private val invalidCardNo: Ref.ObjectRef<String?>
    /**
     * Only read here, to decide whether short or empty input shows an error.
     */
    private val cardUnFocusedOnce: Ref.BooleanRef
    private val enterCardNo: Ref.ObjectRef<String?>
    /**
     * Written on every afterTextChanged as the AND of the four validity flags.
     */
    private val cardIsValid: Ref.BooleanRef
    private val btnConfirmPaymentDetails: Button?
    private val tvCardNumber: TextView?

    init {
        this.edtCardNumber = edtCardNumber
        this.fragment = fragment
        this.formattedCardNumber = formattedCardNumber
        this.cardType = cardType
        this.cardNumberIsValid = cardNumberIsValid
        this.cardCVVIsValid = cardCVVIsValid
        this.cardDateIsValid = cardDateIsValid
        this.cardNameIsValid = cardNameIsValid
        this.invalidCardNo = invalidCardNo
        this.cardUnFocusedOnce = cardUnFocusedOnce
        this.enterCardNo = enterCardNo
        this.cardIsValid = cardIsValid
        this.btnConfirmPaymentDetails = btnConfirmPaymentDetails
        this.tvCardNumber = tvCardNumber
    }

    /**
     * on card number text watcher
     **/
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Does not run for the rewrite made in afterTextChanged, because the watcher is detached then.
     * INVISIBLE keeps the label's layout space, so the field does not shift.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            tvCardNumber?.setVisibility(View.VISIBLE)
        } else {
            tvCardNumber?.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * The order matters: detach, rewrite the text, reattach, and only then validate.
     */
    override fun afterTextChanged(s: Editable) {
        // Remove the text changed listener to not trigger an infinite loop
        // When text is changed inside this listener.
        edtCardNumber!!.removeTextChangedListener(this)

        // Only NumberFormatException is caught. The re-add below sits outside the try, so the
        // watcher is restored in that case too.
        try {
            val language = fragment.appState.savedLanguage
            // In Arabic the raw text is kept with no CardUtils formatting.
            if (language == fragment.appState.LANG_ARABIC) {
                formattedCardNumber.element =
                    s.toString()
            } else {
                formattedCardNumber.element =
                    CardUtils.getFormattedCardNumber(s.toString())
            }

            // Set the cursor to the last character
            edtCardNumber.setText(formattedCardNumber.element)
            edtCardNumber.setSelection(edtCardNumber.text!!.length)
        } catch (nfe: NumberFormatException) {
            // After this, the field keeps what the user typed and formattedCardNumber keeps its
            // previous value.
            nfe.printStackTrace()
        }

        // Set the TextChanged listener again
        edtCardNumber.addTextChangedListener(this)
        // Validity is judged on s as it stands.
        if (CardUtils.isValidCard(s.toString())) {
            // Uses the type stored by an earlier call. When the text already fills that type's
            // maximum, for example 16 characters against a maximum of 16, the field is capped so a
            // 17th cannot be typed. This class never removes the cap.
            if (edtCardNumber.text!!.length == cardType.element!!.maxCardLength) {
                val FilterArray: Array<InputFilter?> = arrayOfNulls(1)
                // setFilters replaces every filter the EditText had with this single length
                // filter.
                FilterArray[0] = InputFilter.LengthFilter(cardType.element!!.maxCardLength)
                edtCardNumber.setFilters(FilterArray)
            }

            cardNumberIsValid.element = true
            val cardTypeLocal = CardUtils.getType(s.toString())
            // The type is recomputed from s. Each listed result is stored in cardType and its icon
            // is drawn at the start of the field, with no other drawables. Any other value leaves
            // both unchanged.
            when (cardTypeLocal) {
                AMEX -> {
                    cardType.element = AMEX
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(AMEX.resourceId, 0, 0, 0)
                }

                DISCOVER -> {
                    cardType.element = DISCOVER
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        DISCOVER.resourceId,
                        0,
                        0,
                        0
                    )
                }

                DINERSCLUB -> {
                    cardType.element = DINERSCLUB
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        DINERSCLUB.resourceId,
                        0,
                        0,
                        0
                    )
                }

                JCB -> {
                    cardType.element = JCB
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        JCB.resourceId,
                        0,
                        0,
                        0
                    )
                }

                MAESTRO -> {
                    cardType.element = MAESTRO
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        MAESTRO.resourceId,
                        0,
                        0,
                        0
                    )
                }

                MASTERCARD -> {
                    cardType.element = MASTERCARD
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        MASTERCARD.resourceId,
                        0,
                        0,
                        0
                    )
                }

                UNIONPAY -> {
                    cardType.element = UNIONPAY
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        UNIONPAY.resourceId,
                        0,
                        0,
                        0
                    )
                }

                VISA -> {
                    Log.i("valid", "YESSS: ")
                    cardType.element = VISA
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(VISA.resourceId, 0, 0, 0)
                }

                // A DEFAULT result is stored and drawn in the same way as the named brands.
                DEFAULT -> {
                    cardType.element = DEFAULT
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        DEFAULT.resourceId,
                        0,
                        0,
                        0
                    )
                }

                else -> {}
            }
            // Logs all four flags; only the number flag is set by this class.
            Log.i(
                "FLAGS",
                (cardNumberIsValid.element.toString() + " " + cardCVVIsValid.element + " " + cardDateIsValid.element + " " + cardNameIsValid.element)
            )
        } else {
            // An invalid number also forces the button to disabled below.
            cardNumberIsValid.element = false

            // show error only if more digits were entered than the card type allows
            if (edtCardNumber.text!!.length > cardType.element!!.maxCardLength) {
                // For example, a stored maximum of 16 and 17 characters shows the invalid-number
                // message.
                edtCardNumber.setError(invalidCardNo.element)
            }
            if (cardUnFocusedOnce.element) { // user entered data then removed and came out of field then show error
                // A later setError replaces the message set just above, so an emptied field shows
                // the enter-number text instead.
                if (edtCardNumber.text!!.length == 0) {
                    edtCardNumber.setError(enterCardNo.element)
                } else {
                    edtCardNumber.setError(invalidCardNo.element)
                }
            }
        }

        if (s.isEmpty()) {
            // Runs after both branches, so an empty field always ends with the generic card icon.
            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_credit_card_1, 0, 0, 0)
        }

        // The button is enabled only when all four flags are true. For example, a valid number
        // with the CVV flag false leaves it disabled.
        if (cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element &&cardNameIsValid.element ) {
            cardIsValid.element = true
            btnConfirmPaymentDetails?.setEnabled(cardIsValid.element)
            btnConfirmPaymentDetails?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.primary_blue_primary_900
                )
            )
        } else {
            // requireContext throws if the fragment is no longer attached; the same holds in the
            // enabled branch.
            cardIsValid.element = false
            btnConfirmPaymentDetails?.setEnabled(cardIsValid.element)
            btnConfirmPaymentDetails?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.grey_300
                )
            )

        }
    }
}
