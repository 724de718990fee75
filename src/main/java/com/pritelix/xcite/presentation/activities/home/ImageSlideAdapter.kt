/*
 * Binds a list of Slides into a RecyclerView as image slides, one image_slider_item layout per
 * entry. onCreateViewHolder inflates the layout into a BannerViewHolder, which finds the image,
 * label and button once. onBindViewHolder loads the slide image with Glide and shows the heading
 * and call-to-action button only when they have text, colouring both with the slide's textColor. A
 * tap on either the image or the button passes the slide to clickListener.
 */
package com.pritelix.xcite.presentation.activities.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.pritelix.xcite.R
import com.pritelix.xcite.data.home.Slides

class ImageSlideAdapter(
    private val context: Context,
    private var imageList: ArrayList<Slides>,
    var clickListener: (Slides) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.image_slider_item,
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = imageList[position]
        (holder as BannerViewHolder).apply {
            // Glide loads the image asynchronously into the recycled ImageView, so a reused holder
            // shows the new slide's picture once loading finishes.
            Glide.with(context).load(imageList[position].image?.src).into(image)
            if (!item.heading.isNullOrEmpty()) {
                txtLabel.visibility = View.VISIBLE
                txtLabel.text = item.heading
                // textColor goes through Color.parseColor, so a value such as "#FFFFFF" gives
                // white text.
                txtLabel.setTextColor(Color.parseColor(item.textColor))
            } else {
                // The else branch is needed because a recycled holder keeps the previous slide's
                // visibility; GONE also frees the label's space.
                txtLabel.visibility = View.GONE
            }
            // A CTA whose label is null or empty hides the button, just like a missing CTA.
            if (item.cta != null && !item.cta?.label.isNullOrEmpty()) {
                btnClick.visibility = View.VISIBLE
                btnClick.text = item.cta?.label
                btnClick.setTextColor(Color.parseColor(item.textColor))
                // The same textColor is passed for both states, so the outline keeps one colour
                // whether the button is checked or not.
                btnClick.strokeColor = buildColorStateList(item.textColor!!, item.textColor!!)
            } else {
                btnClick.visibility = View.GONE
            }
            image.setOnClickListener {
                clickListener.invoke(imageList[position])
            }
            btnClick.setOnClickListener {
                clickListener.invoke(imageList[position])
            }
        }
    }

    /**
     * Builds a two-entry ColorStateList in which the checked state maps to pressedColorAttr and
     * the empty state array matches every other state. The empty array must stay last, because the
     * first matching entry wins.
     */
    fun buildColorStateList(
        pressedColorAttr: String,
        defaultColorAttr: String,
    ): ColorStateList {
        // pressedColor: Color for checked state

        val pressedColor = Color.parseColor(pressedColorAttr)

        // defaultColor: Color for default state
        val defaultColor = Color.parseColor(defaultColorAttr)

        // Define the color state list
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_checked), // checked state
                intArrayOf(), // default state
            )

        val colors =
            intArrayOf(
                pressedColor,
                defaultColor,
            )

        return ColorStateList(states, colors)
    }

    override fun getItemCount(): Int = imageList.size

    class BannerViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three child views are looked up once per inflated row, so binding does not search
         * the view tree again.
         */
        val image: ImageView = itemView.findViewById(R.id.iv_images)
        val txtLabel: TextView = itemView.findViewById(R.id.txtLabel)
        val btnClick: MaterialButton = itemView.findViewById(R.id.btnClick)
    }
}
