/*
 * Concrete binding for the account-info screen: it collects the screen's views into a
 * nineteen-slot array by id, passes them to the parent constructor and keeps a dirty flag for
 * rebinding. The root ConstraintLayout is kept in a private field because the parent exposes no
 * field for it. Setting the view model only stores it, and executeBindings only clears the flag,
 * so no view is filled from the view model here.
 */
package com.pritelix.xcite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritelix.xcite.R;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. The root takes slot 0 with no entry, so
        // the 19 passed to mapBindings covers slots 0 through 18. Adding a view needs a new slot
        // here, a larger count and a matching argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_layout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.btn_update_password, 3);
        sViewsWithIds.put(R.id.form_linear_layout, 4);
        sViewsWithIds.put(R.id.et_first_name, 5);
        sViewsWithIds.put(R.id.et_last_name, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.et_mobile_no, 8);
        sViewsWithIds.put(R.id.tv_mobile_no, 9);
        sViewsWithIds.put(R.id.et_nationality, 10);
        sViewsWithIds.put(R.id.et_marital_status, 11);
        sViewsWithIds.put(R.id.et_birth_date, 12);
        sViewsWithIds.put(R.id.et_gender, 13);
        sViewsWithIds.put(R.id.cb_biometric_login, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
        sViewsWithIds.put(R.id.expanded_top_bar, 16);
        sViewsWithIds.put(R.id.btn_back_expanded, 17);
        sViewsWithIds.put(R.id.tv_title_expanded, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnBackExpanded comes
        // from slot 17 and etFirstName from slot 5. The skeleton slot is wrapped in its own
        // binding if found and passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[17]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormDateFieldView) bindings[12]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView) bindings[7]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView) bindings[5]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormOptionsFieldView) bindings[13]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView) bindings[6]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormOptionsFieldView) bindings[11]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView) bindings[8]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormOptionsFieldView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , bindings[1] != null ? PartialWishlistSkeletonBinding.bind((android.view.View) bindings[1]) : null
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[9]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[18]
            );
        // Slot 0 is the root view. Clearing its tag and then setting the root tag lets the binding
        // be found from the view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer, which runs before the
                // constructor body calls this method.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by invalidateAll, counts as pending until
            // executeBindings zeroes the flag.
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
            setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel ViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, which matches the 0 local fields passed to the parent.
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
