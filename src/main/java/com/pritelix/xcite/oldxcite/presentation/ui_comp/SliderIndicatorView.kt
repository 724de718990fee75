/*
 * Shows a one-based "current/total" text counter and two indicator views from its inflated layout,
 * kept in step with either a RecyclerView paired with a SnapHelper or a ViewPager2. Each attach
 * call first unregisters what it had placed on the other kind of pager and then registers its own
 * listeners. Scroll listeners move the counter to the snapped item and the dots to the first fully
 * visible item. Page callbacks move the counter to the selected page and the dots to the scrolled
 * page. The counter state in position and count is written only through setPageCount and
 * setSelection, and the pager's adapter must be set before attaching.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2

import com.pritelix.xcite.databinding.ViewSliderIndicatorBinding

class SliderIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    var haveBackground: Boolean = false
    private lateinit var binding: ViewSliderIndicatorBinding
    /**
     * After an attach call only one pairing is held: attachToRecyclerView nulls mViewPager, and
     * attachToViewPager nulls mRecyclerView and mSnapHelper.
     */
    private var mRecyclerView: RecyclerView? = null
    private var mSnapHelper: SnapHelper? = null
    private var mViewPager: ViewPager2? = null

    private var position: Int = 0
    private var count: Int = 0
    private var mLastPosition = -1

    init {
        initUI()
    }

    private fun initUI() {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        binding = ViewSliderIndicatorBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setTextColor(color: Int) {
        binding.tvIndicator.setTextColor(color)
    }

    /**
     * Only the upper bound is checked: count 5 with selection 2 shows "3/5", selection 5 throws,
     * and count 0 with selection -1 passes and shows "0/0".
     */
    private fun setPageCount(count: Int, initialSelection: Int = 0) {
        if (initialSelection >= count) throw
        IllegalArgumentException("Initial selection must be lower than count")

        this.count = count
        this.position = initialSelection
        binding.tvIndicator.text = "${this.position + 1}/${this.count}"
    }

    private fun setSelection(selection: Int) {
        if (selection >= count) throw IllegalArgumentException("Selection must be lower than count")

        this.position = selection
        refreshIndicatorText()
    }

    private fun refreshIndicatorText() {
        binding.tvIndicator.text = "${position + 1}/${count}"
    }

    /**
     * mSnapHelper must be stored before setupIndicatorWithRecycler runs, because that reads it
     * through getSnapPosition; the adapter must already be set, since the dot count reads it with
     * !!. Removing each scroll listener before adding it keeps a repeated attach to the same
     * recycler from registering it twice.
     */
    fun attachToRecyclerView(
        recyclerView: RecyclerView,
        snapHelper: SnapHelper, haveBackground: Boolean = false, lang: String?
    ) {
        mViewPager?.unregisterOnPageChangeCallback(mInternalOnPageChangeListener)
        mViewPager?.unregisterOnPageChangeCallback(mDotPageCallback)
        mRecyclerView?.removeOnScrollListener(mDotScrollListener)

        mViewPager = null

        mRecyclerView = recyclerView
        mSnapHelper = snapHelper
        mLastPosition = -1
        binding.indicator.attachToRecyclerView(recyclerView, haveBackground)
        binding.testIndicator.haveBackground = haveBackground

        setupIndicatorWithRecycler()
        recyclerView.removeOnScrollListener(mInternalOnScrollListener)
        recyclerView.addOnScrollListener(mInternalOnScrollListener)
        // Mirror the dot indicator for right-to-left Arabic layouts
        if (lang == "ar") {
            binding.testIndicator.setRotation(180.0f)
        }
        binding.testIndicator.setDotCount(mRecyclerView!!.adapter!!.itemCount)
        binding.testIndicator.setCurrentPosition(0)
        recyclerView.removeOnScrollListener(mDotScrollListener)
        recyclerView.addOnScrollListener(mDotScrollListener)
    }

    /**
     * Property initializers run after the init block, so these listener objects are still null
     * while initUI runs and must not be used from it.
     */
    private val mDotScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val position =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (position != -1) binding.testIndicator.setCurrentPosition(position)
        }
    }

    private fun setupIndicatorWithRecycler() {
        // A missing adapter counts as 0; with no snapped view the position is -1, so the counter
        // shows "0/0" for an empty list or "0/5" before a 5-item list has laid out.
        val itemCount = mRecyclerView!!.adapter?.itemCount ?: 0

        val layoutManager = mRecyclerView!!.layoutManager
        val position = getSnapPosition(layoutManager)

        setPageCount(itemCount, position)
    }

    private val mInternalOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val position = getSnapPosition(recyclerView.layoutManager)

            if (position == -1) {
                return
            }
            setSelection(position)
        }
    }

    // Keeps the page counter in sync when the attached adapter's contents change
    val adapterDataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            // Every range callback below ends up here. When the size is unchanged it returns
            // early, so moves and in-place changes leave the counter alone; an insert turning 5
            // items into 6 re-runs setupIndicatorWithRecycler, which recounts and re-reads the
            // snap position.
            override fun onChanged() {
                super.onChanged()

                if (mRecyclerView == null) return

                val newCount = if (mRecyclerView?.adapter != null) mRecyclerView?.adapter!!.itemCount else 0
                if (newCount == count) return

                val position = if (mLastPosition < newCount) getSnapPosition(mRecyclerView!!.layoutManager) else -1
                mLastPosition = position
                setupIndicatorWithRecycler()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                onChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)
                onChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                onChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                onChanged()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                onChanged()
            }
        }

    /**
     * Returns -1 with no layout manager or no snap view; when a layout manager is given,
     * mSnapHelper must be set, which holds only after attachToRecyclerView.
     */
    fun getSnapPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        if (layoutManager == null) return -1

        val snapView = mSnapHelper!!.findSnapView(layoutManager) ?: return -1
        return layoutManager.getPosition(snapView)
    }

    fun attachToViewPager(viewPager: ViewPager2, lang: String?) {
        mRecyclerView?.removeOnScrollListener(mInternalOnScrollListener)
        mRecyclerView?.removeOnScrollListener(mDotScrollListener)
        mRecyclerView?.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        mRecyclerView = null
        mSnapHelper = null

        // Mirror the dot indicator for right-to-left Arabic layouts
        if (lang=="ar"){
            binding.testIndicator.setRotation(180.0f)
        }

        binding.testIndicator.setDotCount(viewPager.adapter!!.itemCount)
        binding.testIndicator.setCurrentPosition(0)
        // Unregistering from both the old and the new pager before registering means re-attaching
        // the same pager leaves one registration.
        mViewPager?.unregisterOnPageChangeCallback(mDotPageCallback)
        viewPager.unregisterOnPageChangeCallback(mDotPageCallback)
        viewPager.registerOnPageChangeCallback(mDotPageCallback)
        mViewPager?.unregisterOnPageChangeCallback(mInternalOnPageChangeListener)

        mViewPager = viewPager
        viewPager.registerOnPageChangeCallback(mInternalOnPageChangeListener)
        mLastPosition = -1
        binding.indicator.attachToPager(mViewPager!!)

        setupIndicatorWithViewPager()
    }

    private fun setupIndicatorWithViewPager() {
        // The counter always starts at page 0 whatever the pager's current item is; an empty
        // adapter passes -1, so setPageCount shows "0/0" instead of throwing.
        val count = mViewPager!!.adapter?.itemCount?: 0
        setPageCount(count, if (count > 0) 0 else -1)
    }

    private val mDotPageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
             // position is the first visible page, so while swiping forward from page 2 the dots
             // keep showing 2 until page 3 is fully in place.
             if (position != -1 ) binding.testIndicator.setCurrentPosition(position)
        }
    }

    private val mInternalOnPageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setSelection(position)
        }
    }
}
