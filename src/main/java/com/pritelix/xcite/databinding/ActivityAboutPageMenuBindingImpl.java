/*
 * Concrete binding for the about-page menu screen: it gathers the screen's views into an array by
 * id, hands them to the parent constructor and tracks a dirty flag for rebinding. Setting the view
 * model only stores it, and executeBindings only clears the flag, so no view is written from the
 * view model here.
 */
package com.pritelix.xcite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritelix.xcite.R;

public class ActivityAboutPageMenuBindingImpl extends ActivityAboutPageMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // needs no entry here, so the count of 12 passed to mapBindings is one more than the
        // highest slot, 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_layout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.menu_linear_layout, 3);
        sViewsWithIds.put(R.id.expanded_top_bar, 4);
        sViewsWithIds.put(R.id.tv_title_expanded, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.tv_social_label, 7);
        sViewsWithIds.put(R.id.btn_social_facebook, 8);
        sViewsWithIds.put(R.id.btn_social_twitter, 9);
        sViewsWithIds.put(R.id.btn_social_instagram, 10);
        sViewsWithIds.put(R.id.btn_social_youtube, 11);
    }

    public ActivityAboutPageMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutPageMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's argument order; for example, bottomLayout
        // comes from slot 6. Slot 1 is wrapped in its own binding when found and left null
        // otherwise. The 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , bindings[1] != null ? PartialWishlistSkeletonBinding.bind((android.view.View) bindings[1]) : null
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the root's layout tag and then tags the root with this binding, so the binding
        // can later be looked up from the view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value, so after construction the flag
                // holds only this bit until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel ViewModel) {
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
