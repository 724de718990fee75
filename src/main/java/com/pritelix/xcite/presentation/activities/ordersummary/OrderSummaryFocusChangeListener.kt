/*
 * Relays focus changes on a View to the fragment's static handleFocusChange, along with the
 * card-number focus flags, the field, its formatted text and the invalid-number message.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * The EditText may be null and is passed on unchecked; the Refs are shared with the creator.
 */
class OrderSummaryFocusChangeListener(
    cardNumberFocused: Ref.BooleanRef,
    cardUnFocusedOnce: Ref.BooleanRef,
    edtCardNumber: EditText?,
    formattedCardNumber: Ref.ObjectRef<String?>,
    invalidCardNo: Ref.ObjectRef<String?>
) : OnFocusChangeListener {
    private val cardNumberFocused: Ref.BooleanRef
    private val cardUnFocusedOnce: Ref.BooleanRef
    private val edtCardNumber: EditText?
    private val formattedCardNumber: Ref.ObjectRef<String?>
    private val invalidCardNo: Ref.ObjectRef<String?>

    init {
        this.cardNumberFocused = cardNumberFocused
        this.cardUnFocusedOnce = cardUnFocusedOnce
        this.edtCardNumber = edtCardNumber
        this.formattedCardNumber = formattedCardNumber
        this.invalidCardNo = invalidCardNo
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Gaining focus and losing it, with hasFocus true or false, both go to the same handler.
        OrderSummaryFragment.handleFocusChange(
            cardNumberFocused, cardUnFocusedOnce, edtCardNumber, formattedCardNumber, invalidCardNo, v, hasFocus
        )
    }
}
