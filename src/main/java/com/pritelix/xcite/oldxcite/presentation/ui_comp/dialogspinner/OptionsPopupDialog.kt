/*
 * A full-screen dialog that lists string options through OptionsPopupRecyclerAdapter, with a
 * search field above the list. The dialog registers itself as the adapter's listener. A selection
 * therefore goes from the adapter to onItemSelection and then to the outer
 * optionsSelectionListener. In single mode the dialog dismisses itself before passing the
 * selection on. Because the adapter is built in init, before onCreate, getSelection can be called
 * before the dialog is shown.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogOptionsPopupBinding

class OptionsPopupDialog(
    context: Context,
    var selectionMode: Int,
    var title: String,
    var searchHint: String,
    dataSet: List<String>,
    selectionList: List<Int>,
    var optionsSelectionListener: OptionsSelectionListener?
) :
    Dialog(context, R.style.DialogStyle), OptionsSelectionListener {

    private lateinit var binding: DialogOptionsPopupBinding
    private var recyclerAdapter: OptionsPopupRecyclerAdapter? = null

    init {
        // toMutableSet copies the caller's list into a new set, so duplicate indices collapse into
        // one.
        recyclerAdapter =
            OptionsPopupRecyclerAdapter(selectionMode, dataSet, selectionList.toMutableSet(), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogOptionsPopupBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // The window is set after setContentView. Together with the root's click listener, this
        // makes a tap anywhere not handled by a child close the dialog.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        initUI()
    }

    private fun initUI() {
        binding.btnClose.setOnClickListener { close() }
        binding.root.setOnClickListener { close() }
        val recyclerview = binding.recyclerview
        recyclerview.layoutManager = LinearLayoutManager(recyclerview.context)
        recyclerview.adapter = recyclerAdapter
        binding.tvOptionsTitle.text = title
        binding.etSearch.hint = searchHint
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The adapter receives every edit as a query, and a null Editable becomes an empty
                // query.
                recyclerAdapter?.setSearchQuery(s?.toString() ?: "")
            }
        })

    }

    private fun close() {
        dismiss()
    }

    override fun onItemSelection(items: List<Int>) {
        // Multiple mode keeps the dialog open so the user can go on choosing.
        if (selectionMode == SELECTION_MODE_SINGLE) {
            dismiss()
        }
        optionsSelectionListener?.onItemSelection(items)
    }

    fun getSelection(): List<Int> {
        return recyclerAdapter?.getSelection() ?: emptyList()
    }

    companion object {
        /**
         * Only SINGLE is checked here, so any other mode value behaves like MULTIPLE in this
         * class.
         */
        const val SELECTION_MODE_SINGLE = 0
        const val SELECTION_MODE_MULTIPLE = 1
    }
}
