/*
 * Checks the card security code as it is typed and keeps the payment confirm button in step with
 * the whole card form. The label is shown whenever the field has text. afterTextChanged checks the
 * code against the card type held in the shared cardType box and writes the result into
 * cardCVVIsValid. It then reads the number, date and name flags, which are set outside this class,
 * and works out cardIsValid, the button's enabled state and its colour from all four.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.text.Editable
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

class CardCvvWatcher(val cardType: Ref.ObjectRef<Cards>, val cardCVVIsValid:Ref.BooleanRef, val edtCvv:EditText, val invalidCvv:Ref.ObjectRef<String>, val cvvUnFocusedOnce:Ref.BooleanRef, val enterCardCvv:Ref.ObjectRef<String>,val cardNumberIsValid:Ref.BooleanRef,val cardDateIsValid:Ref.BooleanRef, val cardNameIsValid:Ref.BooleanRef,val cardIsValid:Ref.BooleanRef,val btnConfirmPaymentDetails: Button?, private val cartFragment: CartFragment, val tvCvv: TextView?): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(s.isNotEmpty()){
            tvCvv?.visibility = View.VISIBLE
        }
        else{
            tvCvv?.visibility = View.INVISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (CardUtils.isValidCvv(s.toString(), cardType.element)) {
            cardCVVIsValid.element = true
        } else {
            cardCVVIsValid.element = false
            // An over-long code gets an error at once, even before the field has lost focus; if
            // the type's maxCvvLength were 3, typing a fourth digit would show invalidCvv.
            if(edtCvv.text.length > cardType.element!!.maxCvvLength) {
                edtCvv.error = invalidCvv.element
            }
            // Once the field has been left at least once, every invalid state gets an error: an
            // empty field asks for the code, and anything else is marked invalid.
            if(cvvUnFocusedOnce.element){
                if(edtCvv.text.length == 0) edtCvv.error = enterCardCvv.element
                else edtCvv.error = invalidCvv.element
            }
        }

        Log.i("FLAGS","${cardNumberIsValid.element} ${cardCVVIsValid.element} ${cardDateIsValid.element} ${cardNameIsValid.element}")

        // The button is enabled only when all four flags are true; any false flag disables it and
        // greys it out.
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
