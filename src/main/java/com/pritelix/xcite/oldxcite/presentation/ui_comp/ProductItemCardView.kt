/*
 * Shows one product as a fixed-width card with its name, image, prices, stock state, an AR icon, a
 * favourite checkbox, an optional flash-deal countdown and up to three coloured tags. Every
 * constructor inflates the layout and reads the image settings from the host activity, so
 * populateData can run afterwards. It can also run again on the same view, because each call
 * clears the tags and hides the timer before refilling them. Listeners given to setOnClickListener
 * are attached to the inner card, while favourite toggles go to the callback passed to
 * populateData.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ViewProductItemCardBinding
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItemTag
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ImageConfig
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity
import com.pritelix.xcite.oldxcite.presentation.ui_comp.flash_deal.FlashDealCountDownProgressView
import com.pritelix.xcite.oldxcite.presentation.utlis.setTextColor
import com.pritelix.xcite.oldxcite.utlis.DateUtils
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.setVisibilityAndText

class ProductItemCardView : FrameLayout {

    /**
     * Image settings from the host activity, read once in initUI and handed to the image view on
     * every populateData call.
     */
    private lateinit var imageConfig : ImageConfig

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUI()
    }

    private fun initUI() {
        // Card width is 240dp converted to pixels, and the height follows the content.
        var cardWidth = UnitUtils.dpToPx(240,context).toInt()
        layoutParams = LayoutParams(cardWidth, LayoutParams.WRAP_CONTENT)
        binding = ViewProductItemCardBinding.inflate(LayoutInflater.from(context), this);
        // The OR keeps the existing paint flags and adds strike-through, so the old price is drawn
        // crossed out.
        binding.tvPrevPrice.paintFlags = binding.tvPrevPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The cast needs the view to be created with a BaseActivity as its context; any other
        // context throws ClassCastException here.
        imageConfig = (context as BaseActivity).imageConfig


    }

    /**
     * Set in initUI, which every constructor calls, so it is ready before any public method runs.
     */
    private lateinit var binding: ViewProductItemCardBinding

    fun setFavoriteChecked(isFav : Boolean){
        binding.checkboxFavorite.isChecked = isFav
    }

    /**
     * Listeners go to the inner card, so taps on the card surface trigger them rather than the
     * outer frame.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.cardView.setOnClickListener(l)
    }

    fun populateData(
        productItem: ProductItem,
        favoriteChanged: (isChecked: Boolean) -> Unit
    ) {
        binding.scalableImageView.populateImage(productItem.imageUrl,imageConfig)
        binding.tvProductName.text = productItem.name

        setVisibilityForStockOut(productItem)

        setARIcon(productItem)

        binding.tvPrevPrice.setVisibilityAndText(productItem.oldPrice)
        binding.tvPriceAfter.text = productItem.price
        binding.tvPriceAfter.setTextColor(productItem.oldPrice)

        // A null isMyFav counts as not a favourite.
        binding.checkboxFavorite.isChecked = productItem.isMyFav == true
        // CheckBox toggles itself before calling its click listener, so the callback receives the
        // new checked state.
        binding.checkboxFavorite.setOnClickListener {
            favoriteChanged(binding.checkboxFavorite.isChecked)
        }
        // Clears tags from an earlier call; without this, tags would pile up each time the view is
        // refilled.
        binding.flowLayoutTags.removeAllViews()
        binding.timer.visibility = GONE
        // A missing start or end time is passed as 0L.
        productItem.timer?.let {
            binding.timer.visibility = VISIBLE
            binding.timer.populateData(
                FlashDealCountDownProgressView.DataHolder(
                    it.icon,
                    it.timerlabel,
                    it.startTime?.let { DateUtils.parseDateTime(it)!!.time } ?: 0L,
                    it.endTime?.let { DateUtils.parseDateTime(it)!!.time } ?: 0L,
                )
            )
        }
        // Tags are ordered by position through compareTags, and only the first three are shown.
        productItem.tagList?.sortedWith { tag1, tag2 -> compareTags(tag1, tag2) }
            ?.take(3)
            ?.forEach {
                // Each tag gets a freshly inflated view, so the flash icon shown for id "4" never
                // carries over to another tag.
                val layout =
                    LayoutInflater.from(context).inflate(R.layout.view_tag, binding.flowLayoutTags, false) as CardView
                if (it.id=="4"){
                    layout.findViewById<ImageView>(R.id.imageViewFlashIcon).visibility = View.VISIBLE

                }
                layout.findViewById<TextView>(R.id.tv_name).text = it.name
                // Text colour is applied only when a background colour is also set.
                // Color.parseColor throws IllegalArgumentException on a string it cannot read.
                if (!it.backgroundColor.isNullOrEmpty()) {
                    layout.setCardBackgroundColor(Color.parseColor(it.backgroundColor))
                    if (!it.textColor.isNullOrEmpty()) {
                        val textColor = Color.parseColor(it.textColor)
                        layout.findViewById<TextView>(R.id.tv_name).setTextColor(textColor)

                    }
                }
                binding.flowLayoutTags.addView(layout)
            }
    }

    /**
     * Compares positions when the first tag has one. A missing second position counts as
     * Int.MAX_VALUE, so 2 sorts before null. A missing first position also counts as Int.MAX_VALUE.
     */
    private fun compareTags(
        tag: ProductItemTag,
        other: ProductItemTag
    ): Int {
        if (tag.position != null) {
            return tag.position!!.compareTo(other.position ?: Int.MAX_VALUE)
        }
        return Int.MAX_VALUE.compareTo(other.position ?: Int.MAX_VALUE)
    }

    private fun setARIcon(productItem: ProductItem) {
        // An enableThreeD of null or false hides the icon.
        if (productItem.enableThreeD == true) {
            binding.ivARIcon.visibility = VISIBLE
            Glide.with(context).load(productItem.threeDImageUrl).into(binding.ivARIcon)
        } else
            binding.ivARIcon.visibility = GONE
    }

    private fun setVisibilityForStockOut(productItem: ProductItem) {
        // Only an explicit false counts as out of stock, so null shows the price. INVISIBLE keeps
        // the price row's space, so the card height stays the same, while the discount is removed.
        if (productItem.isSaleable ==false){
            binding.layoutPrice.visibility = INVISIBLE
            binding.tvDiscount.visibility = GONE
        }
        else{
            binding.layoutPrice.visibility = VISIBLE
            binding.tvDiscount.setVisibilityAndText(productItem.savePercent)
        }
    }
}
