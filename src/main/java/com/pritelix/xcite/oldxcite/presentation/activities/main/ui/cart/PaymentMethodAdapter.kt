/*
 * Lists payment methods in a RecyclerView, highlights the chosen row and writes any CVV typed into
 * the shared app object. setPaymentMethodList copies the caller's list and redraws every row.
 * Tapping a row reports its position through the click interface, marks the item, records
 * selectedPosition and redraws again. setSelectedItem moves the highlight without a tap.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.PaymentMethodItemBinding
import com.pritelix.xcite.oldxcite.network.model.response.checkout.PaymentMethodDto

class PaymentMethodAdapter(
  var context: Context,
  val paymentMethodAdapterOnClicks: PaymentMethodAdapterOnClicks,
  val appState: XciteApp
) :
  RecyclerView.Adapter<PaymentMethodAdapter.MainViewHolder>() {
  /**
   * Position of the highlighted row; while null, every row draws with the unselected background.
   */
  var selectedPosition: Int? = null
  var paymentMethods: List<PaymentMethodDto>
  fun setPaymentMethodList(paymentMethods_R: List<PaymentMethodDto>) {
    this.paymentMethods = paymentMethods_R.toMutableList()
    notifyDataSetChanged()
  }

  fun setSelectedItem(pos: Int) {
    selectedPosition = pos
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
    val binding = PaymentMethodItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent, false
    )
    return MainViewHolder(binding)
  }

  override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
    val item = paymentMethods[position]
    holder.binding.paymentTitle.text = item?.title
    holder.binding.infoIcon.visibility = View.GONE
    // The CVV field appears only for a saved card whose isSelected flag is set, which the row tap
    // below does before redrawing.
    if (item?.additionalData?.is_saved_card == true && item?.isSelected == true) {
      holder.binding.edtCvv.visibility = View.VISIBLE
    } else {
      holder.binding.edtCvv.visibility = View.GONE
    }
    holder.binding.paymentMethodsListItemContainer.setOnClickListener {
      paymentMethodAdapterOnClicks.onPaymentMethodSelection(position)
      item?.isSelected = true
      selectedPosition = position
      notifyDataSetChanged()
    }

    // Holders are reused across positions, so the watcher left by the earlier binding is removed
    // first; otherwise watchers would pile up on one field.
    holder.cvvWatcher?.let { holder.binding.edtCvv.removeTextChangedListener(it) }
    val cvvWatcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


      }

      override fun afterTextChanged(s: Editable) {
        // Each edit overwrites the one cvv value on the app object, so the field typed into last
        // wins.
        appState.cvv = s.toString()
      }

    }
    holder.binding.edtCvv.addTextChangedListener(cvvWatcher)
    holder.cvvWatcher = cvvWatcher
    // Known title strings pick a bundled icon, and any other title gets none.
    when (item?.title) {
      "CashOnDelivery" -> {
        Glide.with(context)
          .load(R.drawable.ic_cash_payment_bill_4)
          .fitCenter()
          .placeholder(
            R.drawable
              .ic_credit_card_1
          )
          .into(
            holder.binding
              .paymentIcon
          )
      }

      "Paypal" -> {
        Glide.with(context)
          .load(R.drawable.ic_paypal)
          .fitCenter()
          .placeholder(
            R.drawable
              .ic_credit_card_1
          )
          .into(
            holder.binding
              .paymentIcon
          )
      }

      else -> {
        // Clearing cancels any pending Glide load and empties the icon, so a recycled row does not
        // keep the previous method's image.
        Glide.with(context).clear(holder.binding.paymentIcon)
        holder.binding.paymentIcon.setImageDrawable(null)
      }
    }
    // Background and icon tint follow selectedPosition, not the item's isSelected flag.
    if (selectedPosition != position) {
      holder.binding.paymentMethodsListItemContainer.background =
        context.getDrawable(R.drawable.store_list_not_selected_back)
      holder.binding.paymentIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey_900))
    } else {
      holder.binding.paymentMethodsListItemContainer.background =
        context.getDrawable(R.drawable.store_list_selected_back)
      holder.binding.paymentIcon.setColorFilter(
        ContextCompat.getColor(
          context,
          R.color.primary_blue_primary_700
        )
      )
    }
  }

  override fun getItemCount(): Int {
    return paymentMethods.size
  }

  class MainViewHolder(val binding: PaymentMethodItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var cvvWatcher: TextWatcher? = null
  }

  /**
   * Starts empty so getItemCount returns 0 until a list is set.
   */
  init {
    paymentMethods = ArrayList<PaymentMethodDto>()
  }
}
