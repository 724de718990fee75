/*
 * Forwards a view click to UserFragment.onEmailClick, passing the seven values captured at
 * construction plus the clicked view, so the click logic stays in one static function.
 */
package com.pritelix.xcite.presentation.activities.user

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class EmailClickListener(
    val booleanRef: Ref.BooleanRef,
    val editText: EditText,
    val editText1: EditText,
    val fragment: UserFragment,
    val layout: LinearLayout,
    val layout1: LinearLayout,
    val editText2: EditText
) : View.OnClickListener {

    override fun onClick(view: View) {
        UserFragment.onEmailClick(booleanRef, editText, editText1, fragment, layout, layout1, editText2, view)
    }
}
