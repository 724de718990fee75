/*
 * Forwards a save click to UserFragment.onSaveClick. It passes the seventeen views and values
 * captured at construction plus the clicked view, so the save logic stays in one static function.
 */
package com.pritelix.xcite.presentation.activities.user

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

class SaveClickListener(
    val editText: EditText,
    val ref: Ref.ObjectRef<*>,
    val fragment: UserFragment,
    val textView: TextView,
    val layout: LinearLayout,
    val layout1: LinearLayout,
    val editText1: EditText,
    val button: Button,
    val textView1: TextView,
    val textView2: TextView,
    val layout2: LinearLayout,
    val button1: Button,
    val editText2: EditText,
    val layout3: LinearLayout,
    val editText3: EditText,
    val textView3: TextView,
    val button2: Button
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Four EditTexts, four LinearLayouts, four TextViews and three Buttons share types here,
        // so a swapped pair still compiles. The order must match onSaveClick's parameter list.
        UserFragment.onSaveClick(
            editText, ref, fragment, textView, layout, layout1, editText1, button, textView1, textView2,
            layout2, button1, editText2, layout3, editText3, textView3, button2, view
        )
    }
}
