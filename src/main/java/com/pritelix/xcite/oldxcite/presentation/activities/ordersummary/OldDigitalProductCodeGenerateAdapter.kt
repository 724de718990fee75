/*
 * Shows one row per digital product on the order success screen, together with the activation code
 * state returned for it. The product list comes in through the constructor, while coupon responses
 * arrive later through setDigitalItemCouponData, which swaps the list and redraws; until then the
 * row count is zero. Each bind pairs the product and the response at the same position. It picks
 * which of the loader, code, not-applicable and alert views to show from the response status, and
 * wires a copy button that puts the shown code on the clipboard. Label texts pass through
 * XciteApp.getLocale.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.ordersummary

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

class OldDigitalProductCodeGenerateAdapter(
    val context: Context,
    var digitalItemsAllData: List<Items>
) :
    RecyclerView.Adapter<DigitalPCodeMainViewHolder>() {
    /**
     * The row count follows this list, not digitalItemsAllData, so digitalItemsAllData must hold
     * at least as many entries as this list for binding by position to work.
     */
    var digitalCardCouponCodeResponse: MutableList<DigitalCardCouponCodeResponse> =
        mutableListOf()

    fun setDigitalItemCouponData(digitalCardCouponCodeResponse: List<DigitalCardCouponCodeResponse>?) {
        // A null or empty result is ignored, which leaves the earlier responses on screen and
        // triggers no refresh.
        if (!digitalCardCouponCodeResponse.isNullOrEmpty()) {
            // distinct drops any response equal to one already kept, so two identical entries give
            // one row. toMutableList stores a new list, so later changes to the caller's list do
            // not reach the adapter.
            this.digitalCardCouponCodeResponse =
                digitalCardCouponCodeResponse.distinct().toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitalPCodeMainViewHolder {
        val binding = OrderSuccessScreenDigitalProductCodeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return DigitalPCodeMainViewHolder(binding)
    }


    override fun onBindViewHolder(holder: DigitalPCodeMainViewHolder, position: Int) {

        // Both lists are read at the same index, so the responses must arrive in the same order as
        // the products.
        val data = digitalItemsAllData[position]
        val couponResponse = digitalCardCouponCodeResponse[position]
        val appState = context.applicationContext as XciteApp

        try {
            Glide.with(holder.itemView.context)
                .load(data.image?.src + "?img404=default")
                .into(holder.binding.itemImage)
        } catch (ex: Exception) {

        }

        val codeGenTitle =
            appState.getLocale(context.getString(R.string.checkout_order_confirmation_product_code_message), null)
        holder.binding.codeGenTitle.text = codeGenTitle

        val codeNotApplicable =
            appState.getLocale(context.getString(R.string.checkout_order_confirmation_show_code_na_label), null)
        holder.binding.itemCodeNotApplicable.text = codeNotApplicable

        val codeAlertLabel = appState.getLocale(context.getString(R.string.profile_order_history_show_code_status_error), null)
        holder.binding.alertTitle.text = codeAlertLabel

        val codeLoadingLabel = appState.getLocale(context.getString(R.string.codeLoadingIndicator_label), null)
        holder.binding.codeLoadingTitle.text = codeLoadingLabel

        holder.binding.itemName.text = data.name
        // Every branch sets all five status views and leaves exactly one of them visible, because
        // a recycled holder keeps the visibility from its previous row. For example, a holder
        // bound for "OK" and then reused for "WAITING_FOR_RESULT" must hide itemCodeLayout again.
        if (couponResponse?.status == "WAITING_FOR_RESULT") {
            holder.binding.productCodeLoader.visibility = View.VISIBLE
            holder.binding.codeLoadingTitle.visibility = View.VISIBLE
            holder.binding.itemCodeLayout.visibility = View.GONE
            holder.binding.codeAlertBox.visibility = View.GONE
            holder.binding.itemCodeNotApplicable.visibility = View.GONE
        } else if (couponResponse?.status == "OK") {
            holder.binding.productCodeLoader.visibility = View.GONE
            holder.binding.codeLoadingTitle.visibility = View.GONE
            holder.binding.itemCodeLayout.visibility = View.VISIBLE
            // Only this branch writes the itemCode text that the copy button later reads.
            holder.binding.itemCode.text = couponResponse?.activationCode
            holder.binding.codeAlertBox.visibility = View.GONE
            holder.binding.itemCodeNotApplicable.visibility = View.GONE
        } else if (couponResponse?.status == "NOT_APPLICABLE") {
            holder.binding.productCodeLoader.visibility = View.GONE
            holder.binding.codeLoadingTitle.visibility = View.GONE
            holder.binding.itemCodeLayout.visibility = View.GONE
            holder.binding.codeAlertBox.visibility = View.GONE
            holder.binding.itemCodeNotApplicable.visibility = View.VISIBLE
        } else {
            // Any status other than the three above, including null, shows the alert box.
            holder.binding.productCodeLoader.visibility = View.GONE
            holder.binding.codeLoadingTitle.visibility = View.GONE
            holder.binding.itemCodeLayout.visibility = View.GONE
            holder.binding.codeAlertBox.visibility = View.VISIBLE
            holder.binding.itemCodeNotApplicable.visibility = View.GONE
        }
        holder.binding.itemCodeCopy.setOnClickListener {
            // The check reads the text currently shown in itemCode rather than the response, so an
            // empty code gives the fallback toast instead of copying an empty clip.
            if (holder.binding.itemCode.text.isNotEmpty()) {
                val clipboard =
                    ContextCompat.getSystemService(context, ClipboardManager::class.java) as ClipboardManager
                // The code text serves as both the clip label and the clip content.
                val clip =
                    ClipData.newPlainText(holder.binding.itemCode.text, holder.binding.itemCode.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    context,
                    appState.getLocale(context.getString(R.string.activation_code_copied), null),
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                // This message is taken straight from resources without going through getLocale,
                // unlike the success message above.
                Toast.makeText(
                    context,
                    context.getString(R.string.no_activation_code),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

    }

    override fun getItemCount(): Int {
        return digitalCardCouponCodeResponse.size
    }
}
