/*
 * Walks a Context's ContextWrapper chain to find an enclosing FragmentActivity or LifecycleOwner.
 * Each function returns null when the chain ends or the depth limit runs out first.
 */
package com.pritelix.xcite.oldxcite.utlis.extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

fun Context.fragmentActivity(): FragmentActivity? {
    var curContext = this
    var maxDepth = 20
    // The pre-decrement allows at most 19 unwrap steps, one fewer than the post-decrement loop in
    // lifecycleOwner, which allows 20.
    while (--maxDepth > 0 && curContext !is FragmentActivity)
        curContext = (curContext as? ContextWrapper)?.baseContext ?: break

    return if (curContext is FragmentActivity)
        curContext
    else
        null
}

fun Context.lifecycleOwner(): LifecycleOwner? {
    var curContext = this
    var maxDepth = 20
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        curContext = (curContext as? ContextWrapper)?.baseContext ?: break
    }
    return curContext as? LifecycleOwner
}
