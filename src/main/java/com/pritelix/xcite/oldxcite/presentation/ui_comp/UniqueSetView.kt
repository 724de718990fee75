/*
 * Builds a section with a title, a subtitle and one UniqueSetItemView per banner image, placed
 * inside itemsLayout. Every constructor inflates the layout first, so populateData can be called
 * right after the view is created. Each call to populateData rebuilds all the items. It pairs
 * every banner with the border flag at the same index, and its click reports that index to the
 * caller. Each item's bottom margin depends on that same flag.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.pritelix.xcite.databinding.ViewUniqueSetBinding
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.setVisibilityAndText

class UniqueSetView : ConstraintLayout {
    // ViewBinding
    private lateinit var binding: ViewUniqueSetBinding

    // **** INIT METHODS ****

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        initUI()
    }

    /**
     * Sets full-width, content-height params, then inflates the layout with this view as its
     * parent.
     */
    private fun initUI() {
        // Configure view layout params
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setLayoutParams(layoutParams)

        // Inflate view
        binding = ViewUniqueSetBinding.inflate(LayoutInflater.from(context), this)
    }

    // **** PUBLIC METHODS ****

    data class DataHolder(
        val title: String?,
        val description: String?,
        val bannerList: List<String?>?,
        val borderList: List<Boolean?>?,
    )

    /**
     * itemClick gets the banner's position; for example, tapping the third image calls
     * itemClick(2).
     */
    fun populateData(
        data: DataHolder,
        itemClick: (index: Int) -> Unit,
    ) {
        with(binding) {
            tvTitle.setVisibilityAndText(data.title)
            tvSubtitle.setVisibilityAndText(data.description)

            // Clears the items from an earlier call, so calling populateData again does not pile
            // up duplicates.
            itemsLayout.removeAllViews()

            // A null bannerList adds no items. When borderList is not null, it is read at each
            // banner index, so it must be at least as long as bannerList.
            data.bannerList?.forEachIndexed { index, image ->
                // Add item to layout
                itemsLayout.addView(
                    UniqueSetItemView(context, data.borderList?.get(index)).apply {
                        populateData(image)
                        // The listener is attached to the item's image through its override. Each
                        // iteration captures its own index.
                        setOnClickListener {
                            itemClick(index)
                        }
                    },
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Only an explicit false gets zero margins, so borderless items sit flush.
                        // True, null or a missing borderList gives a 16dp bottom margin. For
                        // example, borderList [true, false] leaves 16dp below the first item and
                        // none below the second.
                        if (data.borderList?.get(index) == false && data.borderList.get(index) != null) {
                            setMargins(
                                UnitUtils.dpToPx(0, context).toInt(),
                                UnitUtils.dpToPx(0, context).toInt(),
                                UnitUtils.dpToPx(0, context).toInt(),
                                UnitUtils.dpToPx(0, context).toInt(),
                            )
                        } else {
                            setMargins(
                                UnitUtils.dpToPx(0, context).toInt(),
                                UnitUtils.dpToPx(0, context).toInt(),
                                UnitUtils.dpToPx(0, context).toInt(),
                                UnitUtils.dpToPx(16, context).toInt(),
                            )
                        }
                    },
                )
            }
        }
    }
}
