/*
 * Flow layout that wraps subcategory names into rows of inflated tag TextViews. The rows are
 * rebuilt on each populateData call, and taps are reported as the tag's list index through
 * itemClickListener.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.category_details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.nex3z.flowlayout.FlowLayout
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.setPaddingRelativeDp

class SubcategoriesTagsFlowLayout : FlowLayout {
    var itemClickListener: ((Int) -> Unit)? = null

    constructor(context: Context?) : super(context) {
        initUI()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }


    private fun initUI() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Padding and spacing are given in dp and converted to pixels, and the layout direction
        // comes from the layoutRtl resource.
        setPaddingRelativeDp(16f, 0f, 16f, 0f)
        setChildSpacing(UnitUtils.dpToPx(8, context).toInt())
        setRowSpacing(UnitUtils.dpToPx(8, context))
        setRtl(context.resources.getBoolean(R.bool.layoutRtl))
    }

    fun populateData(data: DataHolder) {
        // The old children's listeners are cleared before removal, so discarded views no longer
        // call back.
        children.forEach { it.setOnClickListener(null) }
        removeAllViews()
        // Null tags leave the layout empty. The listener is read at click time, so it may be set
        // after populating.
        data.tags?.forEachIndexed { idx, item ->
            (LayoutInflater.from(context)
                .inflate(R.layout.view_subcategories_tags_item, this, false) as TextView).apply {
                setText(item)
                setOnClickListener { itemClickListener?.invoke(idx) }
            }.also { view -> addView(view) }
        }
    }


    data class DataHolder(val tags: List<String>?)
}
