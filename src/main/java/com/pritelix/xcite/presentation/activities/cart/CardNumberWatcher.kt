/*
 * Formats the card number as it is typed, detects the card scheme and keeps the confirm button in
 * step with the whole card form. afterTextChanged rewrites the field with the CardUtils formatting
 * and then checks the number. A valid number's type is stored in the shared cardType box, which
 * the CVV watcher reads, and the field's leading icon changes to match. Invalid input gets an
 * error once it is too long or once the field has lost focus. The field's own flag is combined
 * with the CVV, date and name flags to set cardIsValid and the button state.
 */
package com.pritelix.xcite.presentation.activities.cart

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
import com.pritelix.xcite.R

import kotlin.jvm.internal.Ref

class CardNumberWatcher(val edtCardNumber:EditText,val formattedCardNumber:Ref.ObjectRef<String>,val cardType:Ref.ObjectRef<Cards>,val cardNumberIsValid:Ref.BooleanRef,val cardCVVIsValid:Ref.BooleanRef,val cardDateIsValid:Ref.BooleanRef,val cardNameIsValid:Ref.BooleanRef,val invalidCardNo:Ref.ObjectRef<String>,val cardUnFocusedOnce:Ref.BooleanRef,val enterCardNo:Ref.ObjectRef<String>,val cardIsValid:Ref.BooleanRef,val btnConfirmPaymentDetails: Button?,private val cartFragment: CartFragment,val tvCardNumber: TextView?): TextWatcher{
    /**
     * Captured once at construction, so that clearing the field can put back whatever filters the
     * EditText had before a length cap was added.
     */
    private val defaultFilters: Array<InputFilter> = edtCardNumber.filters

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(s.isNotEmpty()){
            tvCardNumber?.visibility = View.VISIBLE
        }
        else{
            tvCardNumber?.visibility = View.INVISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {
        // The watcher is detached while it calls setText, because setText fires the text watchers
        // again and would otherwise run this method a second time on its own output.
        edtCardNumber.removeTextChangedListener(this)
        try {
            formattedCardNumber.element = CardUtils.getFormattedCardNumber(s.toString())
            edtCardNumber.setText(formattedCardNumber.element)
            // Moves the cursor to the end of the formatted text, so typing carries on after the
            // last character.
            edtCardNumber.setSelection(edtCardNumber.text.length)
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }
        edtCardNumber.addTextChangedListener(this)

        if (CardUtils.isValidCard(s.toString())) {
            // The cap uses the type stored by an earlier call, because the scheme detection below
            // runs after it. Once the length matches, a LengthFilter blocks any further
            // characters.
            if (edtCardNumber.text.length == cardType.element!!.maxCardLength) {
                edtCardNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cardType.element!!.maxCardLength))
            }
            cardNumberIsValid.element = true

            //Changing card logo
            when (CardUtils.getType(s.toString())) {
                // Each recognised scheme is stored in cardType, so the CVV watcher then checks
                // against that scheme, and the scheme's resourceId becomes the field's left-hand
                // drawable.
                Cards.VISA -> {
                    Log.i("valid", "YESSS: ")
                    cardType.element = Cards.VISA
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.element!!.resourceId, 0, 0, 0)
                }
                Cards.MASTERCARD -> {
                    cardType.element = Cards.MASTERCARD
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.element!!.resourceId, 0, 0, 0)
                }
                Cards.AMEX -> {
                    cardType.element = Cards.AMEX
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.element!!.resourceId, 0, 0, 0)
                }
                Cards.MAESTRO -> {
                    cardType.element = Cards.MAESTRO
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.element!!.resourceId, 0, 0, 0)
                }
                Cards.DINERSCLUB -> {
                    cardType.element = Cards.DINERSCLUB
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.element!!.resourceId, 0, 0, 0)
                }
                Cards.UNIONPAY -> {
                    cardType.element = Cards.UNIONPAY
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.element!!.resourceId, 0, 0, 0)
                }
                Cards.DISCOVER -> {
                    cardType.element = Cards.DISCOVER
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.element!!.resourceId, 0, 0, 0)
                }
                Cards.JCB -> {
                    cardType.element = Cards.JCB
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.element!!.resourceId, 0, 0, 0)
                }
                Cards.DEFAULT -> {
                    cardType.element = Cards.DEFAULT
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(cardType.element!!.resourceId, 0, 0, 0)
                }
                else -> {}
            }

            Log.i("FLAGS","${cardNumberIsValid.element} ${cardCVVIsValid.element} ${cardDateIsValid.element} ${cardNameIsValid.element}")
        } else {
            cardNumberIsValid.element = false
            // As in the CVV field, a number longer than the stored type's maxCardLength gets an
            // error at once.
            if(edtCardNumber.text.length > cardType.element!!.maxCardLength) {
                edtCardNumber.error = invalidCardNo.element
            }
            // After the field has been left once, an empty field asks for a number and any other
            // invalid text is marked invalid.
            if(cardUnFocusedOnce.element){
                if(edtCardNumber.text.length == 0) edtCardNumber.error = enterCardNo.element
                else edtCardNumber.error = invalidCardNo.element

            }
        }

        // Clearing the field restores the generic card icon and the field's original input filters.
        if(s.isEmpty()){
            edtCardNumber.filters = defaultFilters
            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_credit_card_1, 0, 0, 0)
        }

        // The button is enabled and coloured blue only when all four flags hold; otherwise
        // cardIsValid is cleared and the button is greyed out.
        if(cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element && cardNameIsValid.element){
            cardIsValid.element = true
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            btnConfirmPaymentDetails?.setBackgroundColor(ContextCompat.getColor(cartFragment.requireContext(), R.color.primary_blue_primary_900))
        }
        else{
            cardIsValid.element = false
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            btnConfirmPaymentDetails?.setBackgroundColor(ContextCompat.getColor(cartFragment.requireContext(), R.color.grey_300))
        }
    }

}
