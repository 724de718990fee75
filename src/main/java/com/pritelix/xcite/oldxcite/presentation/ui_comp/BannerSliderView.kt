/*
 * Shows a horizontal, scrollable row of banners, each a BannerItemView that sizes itself from a
 * shared banner count and its own ratio. initUI inflates the layout, hides the scrolling pager
 * indicator and gives the RecyclerView a horizontal LinearLayoutManager, so it must run before
 * populateData. Each populateData call builds a fresh adapter from parallel lists of URLs, ratios
 * and shadow colors and swaps it in. The adapter passes each bound position back to the caller's
 * click lambda.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ViewBannerItemsSliderBinding
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ScrollingPagerIndicator.ScrollingPagerIndicator
import timber.log.Timber

/**
 * @desc
 * 1. Horizontal RecyclerView of banner images
 */
class BannerSliderView : ConstraintLayout {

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


    private lateinit var binding: ViewBannerItemsSliderBinding

    private var recyclerAdapter: BannerItemAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private var linearSnapHelper: LinearSnapHelper? = null

    private var indicator: SliderIndicatorView? = null
    private var scrollHandler: Handler? = null

    private var autoScrollTimeLocal: Int? = 5


    private fun initUI() {
        // The slider fills its parent's width and wraps its height, so its height follows the
        // sizes the banner items set on themselves.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )


        binding = ViewBannerItemsSliderBinding.inflate(LayoutInflater.from(context), this)

        // The pager indicator starts hidden, and nothing in this view makes it visible again.
        binding.sliderIndicator.findViewById<ScrollingPagerIndicator>(R.id.indicator).visibility = View.GONE

        recyclerView = binding.recyclerview
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }


    companion object {
        private const val OFFSET = 0.070f
    }

    fun populateData(
        numberOfBanners: String?,
        autoScrollTime: Int? = 5,
        imageUrl: List<String?>,
        componentRatio: List<Double?>,
        shadowColor: List<String?>,
        lang: String?,
        itemClickListener: (position: Int) -> Unit,
    ) {
        this.autoScrollTimeLocal = autoScrollTime

        // Every call replaces any earlier adapter, so the list is rebuilt from the given data
        // rather than updated in place.
        recyclerAdapter = BannerItemAdapter(
            context = context,
            numberOfBanners = numberOfBanners,
            data = imageUrl,
            ratioList = componentRatio,
            shadowColor = shadowColor,
            itemClickListener = itemClickListener,
        )

        recyclerView.adapter = recyclerAdapter

        val numberOfBannersLocal = try {
            numberOfBanners?.toInt()
        } catch (e: Exception) {
            null
        }
    }


    /**
     * @desc
     * 1. bind data, click-listener
     */
    private class BannerItemAdapter(
        private val context: Context,
        val numberOfBanners: String?,
        val data: List<String?>,
        val ratioList: List<Double?>,
        val shadowColor: List<String?>,
        val itemClickListener: (position: Int) -> Unit,
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each holder wraps a new BannerItemView built from the adapter's context, and no layout
         * params are set here because the item sets its own in populateData.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemVH(BannerItemView(context))
        }

        /**
         * ratioList and shadowColor are indexed by the same position as data, and only data sets
         * the item count, so each list must hold at least data.size entries or binding throws an
         * index error.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemVH).bind(
                numberOfBanners,
                data[position],
                ratioList[position],
                shadowColor[position],
                {
                    // The caller receives the position captured when this item was bound.
                    itemClickListener.invoke(position)
                }
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }


        private class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(
                numberOfBanners: String?,
                imgUrl: String?,
                ratio: Double?,
                shadowColor: String?,
                clickListener: () -> Unit,
            ) {
                try {
                    (itemView as BannerItemView).populateData(
                        numberOfBanners,
                        imgUrl,
                        ratio,
                        shadowColor
                    )
                    // This calls the banner item's override, so the listener lands on its image.
                    itemView.setOnClickListener {
                        clickListener.invoke()
                    }
                } catch (e: Exception) {
                    // A failure while binding one item is logged and does not stop other items
                    // from binding.
                    Timber.e("exception: $e")
                }
            }
        }
    }

}
