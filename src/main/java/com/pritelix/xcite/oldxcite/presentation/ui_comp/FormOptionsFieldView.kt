/*
 * A read-only form field that shows the chosen entries of optionsList in the inherited EditText
 * and opens a single-selection popup dialog on tap. This class's initUI runs after the parent's
 * constructor body, so its settings replace the parent's icon and input setup. Assigning either
 * list re-renders the text. A dialog choice is copied into selectionList and then passed to
 * optionsSelectionListener.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner.OptionsPopupDialog
import com.pritelix.xcite.oldxcite.presentation.ui_comp.dialogspinner.OptionsSelectionListener

class FormOptionsFieldView : FormInputFieldView {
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

    var optionsList: List<String> = listOf()
        set(value) {
            field = value
            refreshSelectionText()
        }

    /**
     * Holds indices into optionsList. Any index at or above optionsList.size makes
     * refreshSelectionText throw. Mutating the list in place, rather than assigning it, does not
     * refresh the text.
     */
    var selectionList: MutableList<Int> = mutableListOf()
        set(value) {
            field = value
            refreshSelectionText()
        }

    private fun initUI() {
        // setIcon sets only the background, so the arrow's visibility is still whatever the
        // parent's initAttrs left.
        setIcon(R.drawable.ic_arrow_drop_down_line)
        binding.etField.isLongClickable = false
        binding.etField.isClickable = true
        binding.etField.isFocusable = false
        // TYPE_NULL, together with not being focusable, keeps the keyboard closed so that a tap
        // opens the dialog instead.
        binding.etField.inputType = InputType.TYPE_NULL
        binding.etField.setOnClickListener {
            openOptionsDialog()
        }
        binding.checkbox.setOnClickListener {
            openOptionsDialog()
        }
    }

    private fun openOptionsDialog() {
        // The dialog title comes from the current label text, and the current selectionList is
        // passed in as the starting selection.
        OptionsPopupDialog(
            context,
            OptionsPopupDialog.SELECTION_MODE_SINGLE,
            binding.tvLabel.text.toString(),
            "",
            optionsList,
            selectionList,
            object : OptionsSelectionListener {
                override fun onItemSelection(items: List<Int>) {
                    // Mutating in place keeps the same list instance, which the listener also
                    // receives. Since the setter does not run, the text is refreshed explicitly.
                    selectionList.clear()
                    selectionList.addAll(items)
                    refreshSelectionText()
                    optionsSelectionListener?.onItemSelection(selectionList)
                }
            }
        ).show()
    }

    var optionsSelectionListener: OptionsSelectionListener? = null

    private fun refreshSelectionText(){
        binding.etField.setText(
            if (optionsList.isNotEmpty() && selectionList.isNotEmpty()) {
                // For example, options ["A","B","C"] with selection [2,0] give "C, A", because
                // joinToString separates with ", " by default.
                selectionList.joinToString { optionsList[it] }
            } else {
                ""
            }
        )
    }

}
