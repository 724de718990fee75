/*
 * A horizontal, snapping product carousel with an optional background image or colour, a tag label
 * and a slide indicator. Every constructor runs initUI, which inflates the layout and sets up the
 * RecyclerView with a horizontal LinearLayoutManager, item spacing and a LinearSnapHelper.
 * populateData must be called after that. It chooses the background mode, builds a list with a
 * title slide followed by one slide per product, hands the list to OldCarouselAdapter and attaches
 * the indicator to the same RecyclerView and snap helper. The nested adapter binds
 * ProductItemCardView items and routes favourite toggles through a callback, which writes the
 * confirmed state back to the item and the card.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ViewProductItemsSliderBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.CarouselViewItem
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.OldCarouselAdapter
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ScrollingPagerIndicator.ScrollingPagerIndicator
import com.pritelix.xcite.oldxcite.presentation.utlis.HorizontalSpaceItemDecoration
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.setVisibilityAndText

class ProductItemSliderView: ConstraintLayout {
    private lateinit var binding: ViewProductItemsSliderBinding
    private lateinit var linearSnapHelper: LinearSnapHelper
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerAdapter: OldCarouselAdapter
    private lateinit var indicator: SliderIndicatorView
    /**
     * Stays false until populateData runs; it is true when a background image or colour is
     * applied, and that value is passed to the indicator when it attaches.
     */
    var haveBackground = false

    /**
     * Each constructor calls the superclass constructor first and then initUI, so the binding,
     * recycler and snap helper exist whichever way the view is created.
     */
    constructor(context: Context): super(context) {
        initUI()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initUI()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initUI()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initUI()
    }

    private fun initUI() {
        // Replaces any existing layout params with full width and a height that wraps its content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        setPadding(0, 0, 0, 0)
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with this view as parent, so the binding's views become children
        // of this ConstraintLayout.
        binding = ViewProductItemsSliderBinding.inflate(
            inflater, this
        )
        binding.sliderIndicator.setTextColor(Color.WHITE)
        // Only the indicator's text is used here; its nested dot indicator is hidden.
        binding.sliderIndicator.findViewById<ScrollingPagerIndicator>(R.id.indicator).visibility = View.GONE
        recyclerView = binding.recyclerview
        recyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        // With nested scrolling off, horizontal swipes in the carousel are not passed on to an
        // enclosing scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        // The 16 dp and 8 dp spacings are converted to pixels for the current density and
        // truncated to Int.
        recyclerView.addItemDecoration(HorizontalSpaceItemDecoration(
            UnitUtils.dpToPx(16, context).toInt(),
            UnitUtils.dpToPx(8, context).toInt())
        )
        linearSnapHelper = LinearSnapHelper()
        // After a fling, the snap helper settles the item nearest the centre into place; the
        // indicator later receives the same helper.
        linearSnapHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Every field is nullable; a null productList leaves the recycler and the indicator unchanged.
     */
    data class DataHolder(
        val title: String?,
        val tag: String?,
        val buttonText: String?,
        val backgroundImageUrl: String?,
        val backgroundColor: String?,
        val productList: List<ProductItem>?,
    )

    fun populateData(
        data: DataHolder,
        userId: String,
        analyticsManager: AnalyticsManager,
        lang: String?,
        productFavoriteChanged: (ProductItem, Boolean, (Boolean) -> Unit) -> Unit,
        itemClickListener: (productItemList: Int, clickPosition: Int?) -> Unit,
        buttonClickListener: () -> Unit
    ) {
        binding.tvTag.setVisibilityAndText(data.tag)
        /**
         * There are three background cases. A non-empty image URL loads the image and sets
         * haveBackground to true. Otherwise a non-empty colour string is parsed and applied, for
         * example "#FF0000", with white indicator text. With neither, the text turns dark, the CTA
         * button gets a malibu background and haveBackground is false.
         */
        if(data.backgroundImageUrl.isNullOrEmpty()) {
            // Clears any image left from an earlier populateData call.
            binding.ivBackground.setImageDrawable(null)
            if(!data.backgroundColor.isNullOrEmpty()) {
                haveBackground = true
                // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                // string.
                setBackgroundColor(Color.parseColor(data.backgroundColor))
                binding.sliderIndicator.setTextColor(context.getResourceColor(R.color.white))
            }
            else {
                binding.btnCta.setBackgroundColor(context.getResourceColor(R.color.malibu))
                binding.tvTitle.setTextColor(context.getResourceColor(R.color.black1))
                binding.tvTag.setTextColor(context.getResourceColor(R.color.black1))
                binding.sliderIndicator.setTextColor(context.getResourceColor(R.color.black1))
                haveBackground = false
            }
        }
        else {
            haveBackground = true;
            // The view's own background is made transparent so the image in ivBackground shows
            // through.
            setBackgroundColor(Color.TRANSPARENT)
            Glide
                .with(this)
                .load(data.backgroundImageUrl)
                .into(binding.ivBackground)
        }
        if(data.productList != null) {
            // A new list is built on each call, so repopulating replaces the previous slides.
            val items: MutableList<CarouselViewItem> = ArrayList()
            items.clear()
            // View type 1 is the title slide, view type 2 the product slides after it
            val titleItem = ProductItem(
                data.title, data.buttonText,null,
                "", data.buttonText, null,
                null, null, data.title
            )
            // The title slide comes first, so the first product is at adapter position 1; three
            // products give four items.
            items.add(CarouselViewItem(1, titleItem))
            val indexedProducts = data.productList.withIndex()
            for ((_, product) in indexedProducts) {
                items.add(CarouselViewItem(2, product))
            }
            // A new adapter is created on every call and receives only the item click listener.
            recyclerAdapter = OldCarouselAdapter(context, items, "", 2,
                itemClickListener
            )
            recyclerView.adapter = recyclerAdapter
            indicator = binding.sliderIndicator
            indicator.attachToRecyclerView(
                recyclerView,
                linearSnapHelper,
                haveBackground,
                lang
            )
            (recyclerView.adapter as OldCarouselAdapter).registerAdapterDataObserver(indicator.adapterDataObserver)
            indicator.visibility = View.GONE
        }
    }

    /**
     * Creates one ProductItemCardView per position and ignores viewType, so every row is a product
     * card.
     */
    private class ProductCardItemAdapter(
        private val context: Context,
        private val userId: String,
        private val analyticsManager: AnalyticsManager,
        private val data: List<ProductItem>,
        private val productFavoriteChanged: (ProductItem, Boolean, (Boolean) -> Unit) -> Unit,
        val itemClickListener: (clickPosition: Int) -> Unit
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
            ItemVH(
                ProductItemCardView(context)
            )

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            (holder as ItemVH).bind(
                data[position],
                { itemClickListener(position) },
                { isLiked, onResult ->
                    productFavoriteChanged(data[position], isLiked, onResult)
                    if (isLiked) {
                        val item = data[position]
                    }
                }
            )
        }

        override fun getItemCount(): Int = data.size

        private class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(
                productItem: ProductItem,
                onClick: () -> Unit,
                productFavoriteChanged: (Boolean, (Boolean) -> Unit) -> Unit
            ) {
                (itemView as ProductItemCardView).populateData(productItem) {
                        // The card reports a toggle, and the result callback stores the reported
                        // state in the item and re-checks the card, so the card shows what the
                        // handler reports rather than only the tap.
                        isLiked ->
                    productFavoriteChanged.invoke(isLiked) { myFav ->
                        productItem.isMyFav = myFav
                        (itemView as ProductItemCardView).setFavoriteChecked(myFav)
                    }
                }
                // The whole card is clickable and calls the click lambda.
                itemView.setOnClickListener { onClick.invoke() }
            }
        }
    }
}
