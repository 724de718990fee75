/*
 * Concrete binding for the communication-permission checkbox layout. The constructor maps the root
 * and its two children into a three-slot array, hands the switch and the checkbox to the base
 * class, and marks the binding dirty. The dirty flags are the only state the rebind cycle shares:
 * invalidateAll sets them and requests a rebind, hasPendingBindings reads them, and
 * executeBindings clears them without writing to any view.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class PartialLayoutCommunicationPermissionCheckboxesLayoutBindingImpl extends PartialLayoutCommunicationPermissionCheckboxesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are the slot numbers mapBindings uses: the root takes slot 0, the switch slot 1
        // and the checkbox slot 2. This is why the constructor asks mapBindings for 3 entries.
        sViewsWithIds.put(R.id.switch_view, 1);
        sViewsWithIds.put(R.id.cb_terms_conditions, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartialLayoutCommunicationPermissionCheckboxesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialLayoutCommunicationPermissionCheckboxesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange, which observes nothing and so never
        // reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, so any nonzero value means a rebind is pending.
                // hasPendingBindings therefore stays true from construction until executeBindings
                // runs.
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
            // The value is cast without a type check, so an object of another type throws
            // ClassCastException. Any id other than 7 returns false and leaves the binding
            // unchanged.
            setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel ViewModel) {
        // Only stores the reference for getViewModel; it sets no dirty flag and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
