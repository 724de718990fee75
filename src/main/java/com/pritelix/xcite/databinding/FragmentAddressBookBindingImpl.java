/*
 * Concrete binding for the address-book layout. A static table gives each view with an id a slot,
 * mapBindings fills a 15-slot array from the root, and the constructor casts those slots into the
 * parent's fields, wrapping the two included layouts in their own bindings. Slots 0 and 1 hold
 * views that have no entry in the table; they are kept privately and their tags are cleared. A
 * single dirty-flag word records whether a binding pass is pending. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 hold the root RelativeLayout and the
        // FrameLayout, which have no entry here.
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.skeleton_layout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.expanded_top_bar, 5);
        sViewsWithIds.put(R.id.btn_back_expanded, 6);
        sViewsWithIds.put(R.id.tv_address_book_expanded, 7);
        sViewsWithIds.put(R.id.tv_address_count_expanded, 8);
        sViewsWithIds.put(R.id.btn_add_new_address, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_linear_layout, 11);
        sViewsWithIds.put(R.id.btn_back, 12);
        sViewsWithIds.put(R.id.tv_address_book, 13);
        sViewsWithIds.put(R.id.tv_address_count, 14);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final FrameLayout mboundView1;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, the FrameLayout and the thirteen ids in the table, which take slots
        // 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. Slots 2 and 3 become nested bindings
        // only when present; otherwise null is passed for those fields.
        super(bindingComponent, root, 0
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , bindings[2] != null ? PartialAddressBookEmptyBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , bindings[3] != null ? PartialWishlistSkeletonBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[13]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so a binding pass is pending
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the word to exactly 0x2 and drops any other bit. Nothing here tests
                // individual bits, only whether the word is nonzero.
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
            setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so no view changes
        // as a result of this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
