/*
 * Shows each potential promotion in a row as its message followed by a localized link phrase, and
 * tapping the phrase hands that promotion to clickListener. onCreateViewHolder inflates a row, and
 * onBindViewHolder looks up the item and fetches the link phrase through appState. When the item
 * has a message, onBindViewHolder passes it to setMessageWithClickableLink, which joins message
 * and phrase and attaches a ClickableSpan to the phrase. mList is read directly on every bind and
 * count, so a caller that replaces it must also notify the adapter.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.PotentialPromotion
import com.pritelix.xcite.databinding.CartPromotionListItemBinding

class PromotionAdapter(
    val context: Context,
    val appState: XciteApp,
    var mList: List<PotentialPromotion>,
    var clickListener: (PotentialPromotion) -> Unit,
) :
    RecyclerView.Adapter<PromotionAdapter.MainViewHolder>() {

    class MainViewHolder(val binding: CartPromotionListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding =
            CartPromotionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // The item is read by adapter position from mList, the same list getItemCount sizes.
        val item = mList[position]
        Log.i("ITEM", item.toString())
        // The link phrase is resolved on every bind, passing the string resource through
        // appState.getLocale and turning the result into text.
        val cartPotentialPromotionLinkText =
            appState.getLocale(context.getString(R.string.cart_potential_promotion_link_text), null).toString()

        // A promotion without a message hides its text view with GONE, so the row takes no space
        // for it.
        if (item.message != null) {
            holder.binding.promotionText.visibility = View.VISIBLE
            setMessageWithClickableLink(holder.binding.promotionText, context, item.message, cartPotentialPromotionLinkText, item)
        } else {
            holder.binding.promotionText.visibility = View.GONE
        }
    }

    private fun setMessageWithClickableLink(
        textView: TextView,
        context: Context,
        message: String?,
        linkText: String,
        item: PotentialPromotion,
    ) {
        // The message and the link phrase are joined with one space, and the phrase is always the
        // tail of the text.
        val fullText = "${message} ${linkText}"
        // The span captures this row's item, so a tap reports the promotion that was bound here
        // and not another one.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.invoke(item)
            }

            // The link is drawn in the primary blue and underlined, so it stands apart from the
            // plain message text.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.primary_blue_primary_700)
                ds.isUnderlineText = true
            }
        }
        // When the link phrase is empty, nothing is set on the text view, and no text or movement
        // method is applied.
        if (linkText.isNotEmpty()) {
            // First word of the link text; the whole text when it has no space
            val linkTextModified = try { linkText.substring(0, linkText.indexOf(' ')) } catch (e: java.lang.Exception) { linkText.substring(0, linkText.length) }
            val str: SpannableString =
                SpannableString(fullText)
            // The search starts where the link text begins, so a word in the message is never
            // matched. fullText always ends with linkText, so the word is always
            // found.
            val startIndex = fullText.indexOf(linkTextModified, fullText.length - linkText.length)
            // This reduces to fullText.length, so the span runs from the phrase's first word to
            // the end. For example, message "Buy 2" and phrase "See offers" give "Buy 2 See
            // offers" of length 16; the search starts at 6, "See" is found at 6, and the span
            // covers 6 to 16, "See offers".
            val endIndex = startIndex + fullText.length - startIndex
            str.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = str
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan,
            // and onClick never runs.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
