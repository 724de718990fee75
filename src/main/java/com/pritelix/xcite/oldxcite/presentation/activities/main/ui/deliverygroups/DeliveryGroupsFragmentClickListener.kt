/*
 * Forwards a click on a card details view to the static
 * DeliveryGroupsFragment.onCardDetailsClicked handler, along with the card form state captured
 * when the listener was built. The Ref holders are mutable boxes, so any validity flag, card type
 * or formatted number written into them after construction is what the handler sees at click time.
 * The two Long time values are fixed once at construction.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.checkout.android_sdk.Utils.CardUtils
import kotlin.jvm.internal.Ref

/**
 * The nullable TextView and Button fields are passed through unchanged, so the handler has to cope
 * with them being null.
 */
class DeliveryGroupsFragmentClickListener(
    val cardNumberIsValid: Ref.BooleanRef,
    val edtCardNumber: EditText,
    val cardCVVIsValid: Ref.BooleanRef,
    val cardDateIsValid: Ref.BooleanRef,
    val selectionStart: Ref.IntRef,
    val selectionEnd: Ref.IntRef,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val fragment: DeliveryGroupsFragment,
    val formattedCardNumber: Ref.ObjectRef<String>,
    val cardType: Ref.ObjectRef<CardUtils.Cards>,
    val cardNameIsValid: Ref.BooleanRef,
    val tvCardNumber: TextView?,
    val cardIsValid: Ref.BooleanRef,
    val cardUnfocusedOnce: Ref.BooleanRef,
    val tvCvv: TextView?,
    val cvvUnfocusedOnce: Ref.BooleanRef,
    val btnConfirmPaymentDetails: Button?,
) : View.OnClickListener {

    // Hands the click, together with the captured card form state, to the fragment
    override fun onClick(view: View?) {
        // The clicked view goes last, after the captured state, and may be null as onClick
        // receives it.
        DeliveryGroupsFragment.onCardDetailsClicked(
            cardNumberIsValid,
            edtCardNumber,
            cardCVVIsValid,
            cardDateIsValid,
            selectionStart,
            selectionEnd,
            startTimeMillis,
            endTimeMillis,
            fragment,
            formattedCardNumber,
            cardType,
            cardNameIsValid,
            tvCardNumber,
            cardIsValid,
            cardUnfocusedOnce,
            tvCvv,
            cvvUnfocusedOnce,
            btnConfirmPaymentDetails,
            view
        )
    }
}
