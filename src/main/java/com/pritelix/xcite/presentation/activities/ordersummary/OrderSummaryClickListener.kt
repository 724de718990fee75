/*
 * Adapts a View click to the fragment's static handleClick, passing along the month and year
 * cells, the start and end time bounds, the expiry refs and labels, and the card validity flags it
 * was built with.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.view.View
import android.view.View.OnClickListener
import android.widget.Button
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * The Ref cells are held by reference, so handleClick works on the creator's own cells rather than
 * copies.
 */
class OrderSummaryClickListener(
    private val monthRef: Ref.IntRef,
    private val yearRef: Ref.IntRef,
    private val startMillis: Long,
    private val endMillis: Long,
    private val fragment: OrderSummaryFragment,
    private val expiryRef: Ref.ObjectRef<String?>,
    private val expiryFormatted: Ref.ObjectRef<String?>,
    private val expiryIsValid: Ref.BooleanRef,
    private val expiryLabel: TextView,
    private val expiryValue: Ref.ObjectRef<String?>,
    private val cardNumberIsValid: Ref.BooleanRef,
    private val cardCVVIsValid: Ref.BooleanRef,
    private val cardDateIsValid: Ref.BooleanRef,
    private val dateLabel: TextView,
    private val cardNameIsValid: Ref.BooleanRef,
    private val confirmButton: Button?
) : OnClickListener {
    override fun onClick(v: View) {
        // The clicked View goes last. Many neighbouring parameters share a type, so a swapped
        // argument would still compile.
        OrderSummaryFragment.handleClick(
            monthRef, yearRef, startMillis, endMillis, fragment, expiryRef, expiryFormatted,
            expiryIsValid, expiryLabel, expiryValue, cardNumberIsValid, cardCVVIsValid,
            cardDateIsValid, dateLabel, cardNameIsValid, confirmButton, v
        )
    }
}
