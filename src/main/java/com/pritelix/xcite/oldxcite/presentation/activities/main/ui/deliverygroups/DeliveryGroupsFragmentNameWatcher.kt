package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

/**
 * Only length is checked: any three or more characters count as a valid name.
 */
public class DeliveryGroupsFragmentNameWatcher(
    val cardNameIsValid: Ref.BooleanRef,
    val edtNameOnCard: EditText,
    val cardNumberIsValid: Ref.BooleanRef,
    val cardCVVIsValid: Ref.BooleanRef,
    val cardDateIsValid: Ref.BooleanRef,
    val cardIsValid: Ref.BooleanRef,
    val btnConfirmPaymentDetails: Button?,
    val fragment: DeliveryGroupsFragment,
    val tvNameOnCard: TextView?,
) : TextWatcher {
    /**
     * This method is called to notify you that, within [s], the [count] characters
     * beginning at [start] have just replaced old text that had length [before].
     * It is an error to attempt to make changes to [s] from
     * this callback.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty())
            tvNameOnCard?.visibility = View.VISIBLE
        else
            tvNameOnCard?.visibility = View.INVISIBLE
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
        // Empty and one- or two-character input are both invalid; for example "Al" fails and "Ali"
        // passes.
        if(s.isNotEmpty()){
            if (s.length >= 3) {
                cardNameIsValid.element = true
            }
            else{
                cardNameIsValid.element = false
            }
        }

        else {
            cardNameIsValid.element = false
        }

        // Unlike number and CVV, the error shows at once, without waiting for the field to lose
        // focus.
        if (!cardNameIsValid.element){
            edtNameOnCard.error = "Invalid Name"
        }

        Log.i("FLAGS", "${cardNumberIsValid.element} ${cardCVVIsValid.element} ${cardDateIsValid.element} ${cardNameIsValid.element}")
        // Enables the button only when the number, CVV, date and name flags are all true.
        if (cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element && cardNameIsValid.element) {
            cardIsValid.element = true
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            btnConfirmPaymentDetails?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.primary_blue_primary_900
                )
            )
        } else {
            cardIsValid.element = false
            btnConfirmPaymentDetails?.isEnabled = cardIsValid.element
            btnConfirmPaymentDetails?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.grey_300
                )
            )

        }
    }


}
