/*
 * Concrete binding for the store-list screen: it finds each mapped view once, passes them to the
 * parent's fields and keeps the dirty-flag state that the data-binding base class polls. The
 * constructor maps the view tree into a slot array and casts each slot into the parent
 * constructor. It then tags the root and calls invalidateAll, which schedules a rebind. No
 * expressions are bound, so executeBindings only clears the flags and setVariable accepts a single
 * variable id.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class ActivityStoreListBindingImpl extends ActivityStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the highest
        // slot, 11, gives the array size of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_layout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.map_layout, 4);
        sViewsWithIds.put(R.id.expanded_top_bar, 5);
        sViewsWithIds.put(R.id.btn_back_expanded, 6);
        sViewsWithIds.put(R.id.tv_title_expanded, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_linear_layout, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array in which each slot holds the
        // view with the id mapped to it, or null where none was found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which tracks no observable fields. Slot
        // 1 is wrapped in its own binding only when present, so a null slot gives a null
        // skeletonLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (bindings[1] != null) ? com.pritelix.xcite.databinding.PartialWishlistSkeletonBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[11]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled, and it is cast to StoreListViewModel, which throws
        // ClassCastException for another type. Every other id returns false without changing
        // anything.
        if (7 == variableId) {
            setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel ViewModel) {
        // Only stores the reference for getViewModel. No bound expression reads it, so no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
