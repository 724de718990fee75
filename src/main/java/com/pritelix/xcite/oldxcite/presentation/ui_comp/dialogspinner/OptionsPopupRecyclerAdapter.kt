package com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.DialogOptionsListCheckboxItemBinding
import com.pritelix.xcite.databinding.DialogOptionsListRadiobtnItemBinding

/**
 * The options of [OptionsPopupDialog]: radio buttons in single mode, check boxes in multiple mode.
 * The selection holds indices into [dataSet]; the search query only hides the options that do not
 * contain it, it never changes the selection. Every change is reported to [listener] with the
 * sorted selection.
 */
class OptionsPopupRecyclerAdapter(
    private val selectionMode: Int,
    private val dataSet: List<String>,
    private val selection: MutableSet<Int>,
    private val listener: OptionsSelectionListener,
) : RecyclerView.Adapter<OptionsPopupRecyclerAdapter.OptionVH>() {

    private var visible: List<Int> = dataSet.indices.toList()

    fun setSearchQuery(query: String) {
        visible = dataSet.indices.filter { dataSet[it].contains(query.trim(), ignoreCase = true) }
        notifyDataSetChanged()
    }

    fun getSelection(): List<Int> = selection.sorted()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH {
        val inflater = LayoutInflater.from(parent.context)
        val button: CompoundButton =
            if (selectionMode == OptionsPopupDialog.SELECTION_MODE_SINGLE)
                DialogOptionsListRadiobtnItemBinding.inflate(inflater, parent, false).checkbox
            else
                DialogOptionsListCheckboxItemBinding.inflate(inflater, parent, false).checkbox
        return OptionVH(button)
    }

    override fun onBindViewHolder(holder: OptionVH, position: Int) {
        val index = visible[position]
        holder.button.setOnCheckedChangeListener(null)
        holder.button.text = dataSet[index]
        holder.button.isChecked = index in selection
        holder.button.setOnClickListener { onOptionClicked(index) }
    }

    private fun onOptionClicked(index: Int) {
        if (selectionMode == OptionsPopupDialog.SELECTION_MODE_SINGLE) {
            selection.clear()
            selection.add(index)
        } else if (!selection.remove(index)) {
            selection.add(index)
        }
        notifyDataSetChanged()
        listener.onItemSelection(getSelection())
    }

    override fun getItemCount(): Int = visible.size

    class OptionVH(val button: CompoundButton) : RecyclerView.ViewHolder(button)
}
