/*
 * Checks under Robolectric that generated view-binding classes inflate three kinds of layout: a
 * plain layout whose fields are the same views findViewById returns, a layout with include tags
 * whose nested bindings keep their own views apart, and a merge layout that adds its views to a
 * given parent. Each test inflates through the shared inflater and compares views by identity with
 * assertSame, so a binding holding a different instance of a view fails.
 */
package com.pritelix.xcite.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.pritelix.xcite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The layouts inflate through their binding classes, and each binding holds the views the ids name. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /**
     * Inflation goes through the application wrapped in a Material Components theme, not the bare
     * application, so every layout here is inflated under that theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    @Test
    fun viewBindingFindsEveryViewByItsId() {
        val binding = ActivityLanguageSelectionBinding.inflate(inflater)

        assertEquals(ConstraintLayout::class.java, binding.root.javaClass)
        assertSame(binding.btnDone, binding.root.findViewById<View>(R.id.btn_done))
        assertSame(binding.countrySaudi, binding.root.findViewById<View>(R.id.country_saudi))
        assertSame(binding.loading, binding.root.findViewById<View>(R.id.loading))
    }

    @Test
    fun includedLayoutsBindUnderTheIncludeIdAndKeepTheirOwnViewsApart() {
        val binding = PartialWishlistSkeletonBinding.inflate(inflater)

        // An include's id becomes a nested binding, and its root is the top view of the included
        // layout.
        assertSame(binding.v10.root, binding.root.findViewById<View>(R.id.v10))
        assertSame(binding.v8.root, binding.root.findViewById<View>(R.id.v8))
        // The included layouts hold views named v1 and v2 too; the binding's own are the outer ones.
        assertSame(binding.root, binding.v2.parent)
        assertSame(binding.v10.root, binding.v10.v2.parent)
    }

    @Test
    fun mergeLayoutAddsItsViewsToTheParent() {
        val parent = FrameLayout(context)
        // A merge layout has no root view of its own, so its binding is inflated into the given
        // parent and reports that parent as its root.
        val binding = ViewFormInputFieldBinding.inflate(inflater, parent)

        assertSame(parent, binding.root)
        assertSame(parent, binding.etField.parent)
        assertSame(binding.tvError, parent.findViewById<View>(R.id.tv_error))
    }
}
