/*
 * Fills one card per digital OrderItem on the order success screen. Each card gets the item image
 * through Glide, labels localized through XciteApp.getLocale, and the item name. A set of view
 * visibilities is chosen by the type string of the item's showCodeDeeplink. A copy button on each
 * card puts the shown code on the clipboard. The adapter reads digitalItemsAllData by position and
 * size and never calls notify itself, so whoever replaces the list must notify it.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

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
import com.pritelix.xcite.databinding.OrderSuccessScreenDigitalProductCodeItemBinding
import com.pritelix.xcite.oldxcite.domain.entities.order.success.OrderItem

class OrderSuccessDigitalProductsAdapter(
  val context: Context,
  var digitalItemsAllData: List<OrderItem>
) : RecyclerView.Adapter<DigitalPCodeMainViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitalPCodeMainViewHolder {
    val binding = OrderSuccessScreenDigitalProductCodeItemBinding
      .inflate(LayoutInflater.from(parent.context), parent, false)

    return DigitalPCodeMainViewHolder(binding)
  }

  override fun onBindViewHolder(holder: DigitalPCodeMainViewHolder, position: Int) {
    // RecyclerView passes a position between 0 and getItemCount() - 1, so this index stays in
    // range as long as the list is not swapped without a notify.
    val item = digitalItemsAllData[position]
    // The cast throws ClassCastException if the application object is not an XciteApp.
    val app = context.applicationContext as XciteApp

    // Image Item //
    try {
      // Any exception thrown while starting the load is caught here, so the labels, name and
      // visibility below are still bound for this row.
      Glide.with(holder.itemView.context)
        .load(item.imageUrl)
        .into(holder.binding.itemImage)
    } catch (_: Exception) {
      // Image load failures are ignored
    }

    // Localization texts //
    holder.binding.codeGenTitle.text = app.getLocale(
      context.getString(R.string.checkout_order_confirmation_product_code_message), null
    )

    holder.binding.itemCodeNotApplicable.text = app.getLocale(
      context.getString(R.string.checkout_order_confirmation_show_code_na_label), null
    )

    holder.binding.alertTitle.text = app.getLocale(
      context.getString(R.string.profile_order_history_show_code_status_error), null
    )

    holder.binding.codeLoadingTitle.text = app.getLocale(
      context.getString(R.string.codeLoadingIndicator_label), null
    )

    // Item Name //
    holder.binding.itemName.text = item.name

    // Visibility Grid item //
    when {
      // Every branch sets all five visibilities. A recycled holder therefore never keeps the
      // previous row's layout. A null showCodeDeeplink gives a null type, which matches no string
      // and falls to the last branch.
      item.showCodeDeeplink?.type == "showCode" -> {
        holder.binding.productCodeLoader.visibility = View.VISIBLE
        holder.binding.codeLoadingTitle.visibility = View.VISIBLE
        holder.binding.itemCodeLayout.visibility = View.VISIBLE
        holder.binding.itemCode.text = item.showCodeDeeplink?.message
        holder.binding.codeAlertBox.visibility = View.GONE
        holder.binding.itemCodeNotApplicable.visibility = View.GONE
      }
      // The deeplink label replaces the localized not-applicable text for this row only. The next
      // bind resets that text at the top, before the branches run.
      item.showCodeDeeplink?.type == "requestForRefund" -> {
        holder.binding.productCodeLoader.visibility = View.GONE
        holder.binding.codeLoadingTitle.visibility = View.GONE
        holder.binding.itemCodeLayout.visibility = View.GONE
        holder.binding.itemCodeNotApplicable.text = item.showCodeDeeplink?.label
        holder.binding.codeAlertBox.visibility = View.GONE
        holder.binding.itemCodeNotApplicable.visibility = View.VISIBLE
      }
      // Shows the not-applicable message with the localized default text, and no code.
      item.showCodeDeeplink?.type == "refundInitiate" -> {
        holder.binding.productCodeLoader.visibility = View.GONE
        holder.binding.codeLoadingTitle.visibility = View.GONE
        holder.binding.itemCodeLayout.visibility = View.GONE
        holder.binding.codeAlertBox.visibility = View.GONE
        holder.binding.itemCodeNotApplicable.visibility = View.VISIBLE
      }
      // Shows the code message and the not-applicable message together, but without the loader.
      item.showCodeDeeplink?.type == "closed" -> {
        holder.binding.productCodeLoader.visibility = View.GONE
        holder.binding.codeLoadingTitle.visibility = View.GONE
        holder.binding.itemCodeLayout.visibility = View.VISIBLE
        holder.binding.itemCode.text = item.showCodeDeeplink?.message
        holder.binding.codeAlertBox.visibility = View.GONE
        holder.binding.itemCodeNotApplicable.visibility = View.VISIBLE
      }
      else -> {
        // Reached for a null deeplink or any unlisted type. Only the error alert box is shown.
        holder.binding.productCodeLoader.visibility = View.GONE
        holder.binding.codeLoadingTitle.visibility = View.GONE
        holder.binding.itemCodeLayout.visibility = View.GONE
        holder.binding.codeAlertBox.visibility = View.VISIBLE
        holder.binding.itemCodeNotApplicable.visibility = View.GONE
      }
    }

    // Item code copy button click to clipboard //
    holder.binding.itemCodeCopy.setOnClickListener {
      // Tests the text currently displayed, not the item data, so rows whose branch set no code
      // get the "no activation code" toast.
      if (holder.binding.itemCode.text.isNotEmpty()) {
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java) as ClipboardManager
        // The displayed code serves as both the clip label and its content.
        val clip = ClipData.newPlainText(
          holder.binding.itemCode.text, holder.binding.itemCode.text
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
          context, app.getLocale(context.getString(R.string.activation_code_copied), null),
          Toast.LENGTH_LONG
        ).show()
      } else {
        // This message uses the plain string resource without passing it through getLocale.
        Toast.makeText(context, context.getString(R.string.no_activation_code), Toast.LENGTH_LONG)
          .show()
      }
    }
  }

  /**
   * The card count follows the list size, so an empty list shows no cards.
   */
  override fun getItemCount(): Int = digitalItemsAllData.size
}
