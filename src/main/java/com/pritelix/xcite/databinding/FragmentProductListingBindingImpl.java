/*
 * Concrete binding for the product-listing layout. The constructor has mapBindings fill a 20-slot
 * array with the views found by ID, then passes slots 1 to 19 to the base constructor and keeps
 * slot 0 as the root. The layout declares no variables and no observed fields. Dirty tracking is
 * therefore a single flag that invalidateAll sets and executeBindings clears, with nothing else
 * evaluated.
 */
package com.pritelix.xcite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class FragmentProductListingBindingImpl extends FragmentProductListingBinding  {

    /**
     * A null value tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view ID maps to a slot index in the array that mapBindings fills, and the
        // constructor casts those same indices. For example, R.id.btn_close maps to 18, and
        // bindings[18] becomes btnClose. Index 0 is absent because the root takes it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.rv_widgets, 2);
        sViewsWithIds.put(R.id.scrollview_linear_layout, 3);
        sViewsWithIds.put(R.id.sort_filter_frame_layout, 4);
        sViewsWithIds.put(R.id.sort_filter_layout, 5);
        sViewsWithIds.put(R.id.btn_sort, 6);
        sViewsWithIds.put(R.id.btn_filter_layout, 7);
        sViewsWithIds.put(R.id.btn_filter, 8);
        sViewsWithIds.put(R.id.tv_filter_count, 9);
        sViewsWithIds.put(R.id.btn_grid_card, 10);
        sViewsWithIds.put(R.id.switch_container, 11);
        sViewsWithIds.put(R.id.tv_result_count, 12);
        sViewsWithIds.put(R.id.switch1, 13);
        sViewsWithIds.put(R.id.filter_tags_frame_layout, 14);
        sViewsWithIds.put(R.id.rvProducts, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_linear_layout, 17);
        sViewsWithIds.put(R.id.btn_close, 18);
        sViewsWithIds.put(R.id.tv_toolbar, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 covers slots 0 through 19. It must stay above the largest index in
        // sViewsWithIds, or that view would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProductListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared, then setRootTag records this
        // binding on the root so the binding can later be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, because the layout has no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
