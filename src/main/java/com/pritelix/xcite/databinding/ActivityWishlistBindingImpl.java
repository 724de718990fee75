/*
 * Concrete wishlist-screen binding: it maps the inflated view tree into slots and wraps the
 * empty-state and skeleton includes in their own bindings. It passes everything to the parent
 * constructor and keeps the dirty flags that the base class polls. invalidateAll at the end of the
 * constructor schedules the first rebind. No expressions are bound, so executeBindings only clears
 * the flags.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class ActivityWishlistBindingImpl extends ActivityWishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are the slot numbers used below. Slot 0 is the root FrameLayout, which gives the
        // array size of 8.
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.skeleton_layout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.expanded_top_bar, 4);
        sViewsWithIds.put(R.id.btn_back_expanded, 5);
        sViewsWithIds.put(R.id.tv_wishlist_name_expanded, 6);
        sViewsWithIds.put(R.id.tv_wishlist_count_expanded, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (bindings[1] != null) ? com.pritelix.xcite.databinding.PartialWishlistEmptyBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[2] != null) ? com.pritelix.xcite.databinding.PartialWishlistSkeletonBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root as its tag so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind; hasPendingBindings stays true until executeBindings
                // writes 0.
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
        // Only id 7 is recognised, and it is cast to WishListViewModel. Any other id returns
        // false.
        if (7 == variableId) {
            setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel ViewModel) {
        // Stores the model for getViewModel without scheduling a rebind.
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
