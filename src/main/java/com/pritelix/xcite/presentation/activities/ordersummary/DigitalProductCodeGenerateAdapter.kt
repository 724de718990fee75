/*
 * Binds order-confirmation rows for digital products, pairing each coupon-code response with the
 * item at the same position in digitalItemsAllData. setDigitalItemCouponData replaces the response
 * list and redraws. The row count follows that list, so no rows show until it first receives data.
 * Each row's status decides which one of the loader, code, not-applicable and alert views is
 * visible, and the copy button puts the shown code on the clipboard.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.databinding.OrderSuccessScreenDigitalProductCodeItemBinding
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.DigitalPCodeMainViewHolder

class DigitalProductCodeGenerateAdapter(val context: Context, var digitalItemsAllData: List<Items>):
    RecyclerView.Adapter<DigitalPCodeMainViewHolder>() {
    /**
     * Starts empty and sets the row count.
     */
    var digitalCardCouponCodeResponse: MutableList<DigitalCardCouponCodeResponse?> = mutableListOf()


    /**
     * Null or empty input keeps the current list and skips the redraw. distinct drops entries
     * equal to an earlier one, so [A, A, B] becomes [A, B]; two rows then show, bound to items 0
     * and 1.
     */
    fun setDigitalItemCouponData(digitalCardCouponCodeResponse: List<DigitalCardCouponCodeResponse?>?) {
        if (!digitalCardCouponCodeResponse.isNullOrEmpty()) {
            this.digitalCardCouponCodeResponse =
                digitalCardCouponCodeResponse.distinct().toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitalPCodeMainViewHolder {
        val binding = OrderSuccessScreenDigitalProductCodeItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        return DigitalPCodeMainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DigitalPCodeMainViewHolder, position: Int) {
        // Both lists are read by the same index, so digitalItemsAllData needs at least as many
        // entries as the response list.
        val data = digitalItemsAllData[position]
        val couponCode = digitalCardCouponCodeResponse[position]
        val app = context.applicationContext as XciteApp
        try {
            Glide.with(holder.itemView.context)
                .load(data.image?.src+"?img404=default").into(holder.binding.itemImage)
        }catch (e:Exception){
            // image loading failures are ignored
        }
        // Each label's resource string is passed through XciteApp.getLocale with a null second
        // argument before display.
        holder.binding.codeGenTitle.text = app.getLocale(context.getString(R.string.checkout_order_confirmation_product_code_message), null)
        holder.binding.itemCodeNotApplicable.text = app.getLocale(context.getString(R.string.checkout_order_confirmation_show_code_na_label), null)
        holder.binding.alertTitle.text = app.getLocale(context.getString(R.string.profile_order_history_show_code_status_error), null)
        holder.binding.codeLoadingTitle.text = app.getLocale(context.getString(R.string.codeLoadingIndicator_label), null)
        holder.binding.itemName.text = data.name
        // equals on a nullable String is false when the response or its status is null. Those
        // cases, like any status other than the three checked here, fall to the last branch and
        // show the alert box.
        if (couponCode?.status.equals("WAITING_FOR_RESULT")){
            holder.binding.productCodeLoader.visibility = View.VISIBLE
            holder.binding.codeLoadingTitle.visibility = View.VISIBLE
            holder.binding.itemCodeLayout.visibility = View.GONE
            holder.binding.codeAlertBox.visibility = View.GONE
            holder.binding.itemCodeNotApplicable.visibility = View.GONE
        }else if (couponCode?.status.equals("OK")){
            holder.binding.productCodeLoader.visibility = View.GONE
            holder.binding.codeLoadingTitle.visibility = View.GONE
            holder.binding.itemCodeLayout.visibility = View.VISIBLE
            // Only this branch writes itemCode, which the copy button later reads.
            holder.binding.itemCode.text = couponCode?.activationCode
            holder.binding.codeAlertBox.visibility = View.GONE
            holder.binding.itemCodeNotApplicable.visibility = View.GONE

        }else if (couponCode?.status.equals("NOT_APPLICABLE")){
            holder.binding.productCodeLoader.visibility = View.GONE
            holder.binding.codeLoadingTitle.visibility = View.GONE
            holder.binding.itemCodeLayout.visibility = View.GONE
            holder.binding.codeAlertBox.visibility = View.GONE
            holder.binding.itemCodeNotApplicable.visibility = View.VISIBLE

        }else{
            holder.binding.productCodeLoader.visibility = View.GONE
            holder.binding.codeLoadingTitle.visibility = View.GONE
            holder.binding.itemCodeLayout.visibility = View.GONE
            holder.binding.codeAlertBox.visibility = View.VISIBLE
            holder.binding.itemCodeNotApplicable.visibility = View.GONE

        }


        // Copies only when itemCode holds text. Otherwise it shows the no_activation_code message,
        // which, unlike the copied message, is not passed through getLocale.
        holder.binding.itemCodeCopy.setOnClickListener {
            if (holder.binding.itemCode.text.isNotEmpty()) {
                val clipboard =
                    ContextCompat.getSystemService(context, ClipboardManager::class.java) as ClipboardManager
                val clip =
                    ClipData.newPlainText(holder.binding.itemCode.text, holder.binding.itemCode.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, app.getLocale(context.getString(R.string.activation_code_copied), null),
                    Toast.LENGTH_LONG).show()
            } else Toast.makeText(context, context.getString(R.string.no_activation_code), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun getItemCount(): Int {
        // Counts the response list, not digitalItemsAllData.
        return digitalCardCouponCodeResponse.size
    }
}
