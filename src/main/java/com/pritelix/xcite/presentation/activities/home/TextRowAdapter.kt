/*
 * Renders TextBlock items as rows with an optional image, an optional heading and optional
 * markdown text. The markdown is rendered with Markwon, using a custom link resolver built for
 * each bind. Web links open in a browser chooser. Other links become in-app navigation, chosen by
 * their last two characters, and only happen when the adapter was created with from equal to 1.
 */
package com.pritelix.xcite.presentation.activities.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.home.TextBlock
import com.pritelix.xcite.databinding.TextRowLineItemBinding
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeFragmentOldXciteDirections

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration

/**
 * from selects link behaviour: only the value 1 lets in-app links navigate.
 */
class TextRowAdapter(
    val from: Int, // 1 home page
    val context: Context,
    val appState: XciteApp,
    var mList: List<TextBlock>?,
    var clickListener: ((TextBlock, Int, Int) -> Unit),
) : RecyclerView.Adapter<TextRowAdapter.MainViewHolder>() {
    class MainViewHolder(
        val binding: TextRowLineItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MainViewHolder {
        val view =
            TextRowLineItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        return MainViewHolder(view)
    }

    /**
     * Requires mList to be non-null whenever the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int = mList?.size!!

    override fun onBindViewHolder(
        holder: MainViewHolder,
        position: Int,
    ) {
        val item = mList?.get(position)
        Log.i("ITEM", item.toString())
        // Exceptions from the image block are swallowed, so heading and text binding still run.
        try {
            if (item?.image != null) {
                holder.binding.textRowImage.visibility = View.VISIBLE
                Glide
                    .with(context)
                    .load(item?.image?.src)
                    .centerInside()
                    .into(holder.binding.textRowImage)
            } else {
                // The image is hidden explicitly so a recycled row does not keep an earlier
                // block's picture.
                holder.binding.textRowImage.visibility = View.GONE
            }
        } catch (r: Exception) {
        }

        if (item?.heading != null) {
            holder.binding.textRowHeading.visibility = View.VISIBLE
            holder.binding.textRowHeading.text = item.heading
        } else {
            holder.binding.textRowHeading.visibility = View.GONE
        }

        if (item?.text != null) {
            holder.binding.textRowText.visibility = View.VISIBLE

            // A new Markwon instance is built on every bind, and its plugin replaces the link
            // resolver for this row's text.
            val markwon =
                Markwon
                    .builder(context)
                    .usePlugin(
                        object : AbstractMarkwonPlugin() {
                            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                                builder.linkResolver { view, link ->

                                    Log.i("ClickLink: ", link)

                                    // Only absolute http or https links leave the app, through a
                                    // chooser so the user picks the browser.
                                    if (link.startsWith("http://") || link.startsWith("https://")) {
                                        // Open external links in a browser
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse(link)
                                        val browserIntent = Intent.createChooser(intent, "Choose Your Browser")
                                        context.startActivity(browserIntent)
                                    } else {
                                        // Other links are routed by the result of
                                        // appState.getLastNCharsOfString(link, 2). "/c" leads to
                                        // the product list, "/p" to a product page, and anything
                                        // else to the home destination with the whole link as its
                                        // argument.
                                        val lastSecChar = appState.getLastNCharsOfString(link, 2)
                                        if (lastSecChar == "/c") { // Categories
                                            // Each in-app branch navigates only when from is 1;
                                            // with any other value the tap does nothing.
                                            if (from == 1) {
                                                val action =
                                                    HomeFragmentDirections.actionNavigationHomeToPlpFragment()
                                                view
                                                    .findNavController()
                                                    .navigate(action)
                                            }
                                        } else if (lastSecChar == "/p") { // Products
                                            if (from == 1) {
                                                // The first character and the last two are dropped,
                                                // so "/shoes/p" (length 8) becomes subSequence(1,
                                                // 6), which is "shoes".
                                                val slug = link.subSequence(1, link.length - 2).toString()
                                                val action =
                                                    HomeFragmentDirections.actionNavigationHomeToPdpFragment(
                                                        slug,
                                                    )
                                                // Navigation uses the NavController found from the
                                                // clicked TextView, so the row must sit inside a
                                                // navigation host.
                                                view
                                                    .findNavController()
                                                    .navigate(action)
                                            }
                                        } else if (from == 1) {
                                            val action =
                                                HomeFragmentOldXciteDirections
                                                    .actionNavigationHomeSelf(link)
                                            view
                                                .findNavController()
                                                .navigate(action)
                                        }
                                    }
                                }
                            }
                        },
                    ).build()

            // The text is parsed into a node first and then set on the TextView, which applies the
            // spans and the link resolver above.
            val node = markwon.toMarkdown(item.text)
            markwon.setParsedMarkdown(holder.binding.textRowText, node)
        } else {
            // Hidden when there is no text, so a recycled row does not show an earlier block's
            // markdown.
            holder.binding.textRowText.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
        }
    }
}
