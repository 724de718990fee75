/*
 * A RecyclerView adapter that lists payment methods with a label, an icon chosen by method name,
 * and at most one highlighted row. selectedPosition is the shared state. A tap reports the
 * position to the click callback, stores it and rebinds every row, and onBindViewHolder compares
 * each row with it to pick its style. Replacing the list does not reset selectedPosition.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.databinding.PaymentMethodItemBinding

class PaymentMethodAdapter(
    var context: Context,
    val paymentMethodAdapterOnClicks: PaymentMethodAdapterOnClicks,
    val appState: XciteApp
) : RecyclerView.Adapter<PaymentMethodAdapter.MainViewHolder>() {

    var paymentMethods: MutableList<PaymentMethod> = mutableListOf()
    /**
     * null means no row is selected; otherwise it is an index into paymentMethods.
     */
    var selectedPosition : Int? = null

    fun setPaymentMethodList(paymentMethods_R: List<PaymentMethod>) {
        // toMutableList copies the list, so later changes to the caller's list do not reach the
        // adapter until this is called again.
        this.paymentMethods = paymentMethods_R.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Selects a row without notifying paymentMethodAdapterOnClicks.
     */
    fun setSelectedItem(pos: Int) {
        this.selectedPosition = pos
        // Both the old and the new selected rows need restyling, so every row is rebound.
        notifyDataSetChanged()
    }

    class MainViewHolder(val binding: PaymentMethodItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = PaymentMethodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val paymentMethod = paymentMethods[position]
        holder.binding.paymentTitle.text = paymentMethod.label

        holder.binding.paymentMethodsListItemContainer.setOnClickListener {
            // The position captured when the row was bound is reported before the selection is
            // stored.
            paymentMethodAdapterOnClicks.onPaymentMethodSelection(position)
            this.selectedPosition = position
            notifyDataSetChanged()
        }

        // Names are matched exactly and case-sensitively; any other name gets no icon.
        when (paymentMethod.name) {
            "CashOnDelivery" -> {
                Glide
                    .with(context)
                    .load(R.drawable.ic_cash_payment_bill_4)
                    .fitCenter()
                    .placeholder(R.drawable.ic_credit_card_1)
                    .into(holder.binding.paymentIcon)
            }
            "Paypal" -> {
                Glide
                    .with(context)
                    .load(R.drawable.ic_paypal)
                    .fitCenter()
                    .placeholder(R.drawable.ic_credit_card_1)
                    .into(holder.binding.paymentIcon)
            }
            else -> {
                // A recycled holder may still have a pending Glide load from an earlier row;
                // clearing it stops a stale icon from appearing.
                Glide.with(context).clear(holder.binding.paymentIcon)
                holder.binding.paymentIcon.setImageDrawable(null)
            }
        }

        // Every branch sets both background and tint because holders are reused. For example, with
        // selectedPosition 2, row 2 gets the selected background and blue tint and rows 0 and 1
        // get grey.
        if (selectedPosition == null || selectedPosition != position) {
            holder.binding.paymentMethodsListItemContainer.setBackground(context.getDrawable(R.drawable.store_list_not_selected_back))
            holder.binding.paymentIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey_900))
        } else {
            holder.binding.paymentMethodsListItemContainer.setBackground(context.getDrawable(R.drawable.store_list_selected_back))
            holder.binding.paymentIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary_blue_primary_900))
        }
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }


}
