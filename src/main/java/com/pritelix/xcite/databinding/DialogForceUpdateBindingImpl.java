/*
 * Concrete binding for dialog_force_update, which has no variables or expressions. It only locates
 * the root CardView and five child views and passes them up to DialogForceUpdateBinding. The
 * static sViewsWithIds table fixes which array slot each id lands in, and the private constructor
 * reads those slots by the same numbers. The dirty-flag methods keep the ViewDataBinding contract,
 * but a rebind has nothing to update beyond clearing the flag.
 */
package com.pritelix.xcite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class DialogForceUpdateBindingImpl extends DialogForceUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indexes read in the private constructor, and slot
        // 0 is left for the root.
        sViewsWithIds.put(R.id.iv_error_icon, 1);
        sViewsWithIds.put(R.id.tv_error_title, 2);
        sViewsWithIds.put(R.id.tv_error_subtitle, 3);
        sViewsWithIds.put(R.id.tv_error_description, 4);
        sViewsWithIds.put(R.id.btn_update, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogForceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, since nothing in this layout observes data.
        super(bindingComponent, root, 0
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[2]
            );
        // The root's tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding so it can be found from the view.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with the single full-rebind flag, so the
        // first executeBindings still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in this binding, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
