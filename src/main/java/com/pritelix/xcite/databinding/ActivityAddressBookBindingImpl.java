/*
 * Concrete binding for activity_address_book. One mapping pass finds the root and seven id-tagged
 * views. The two included layouts are wrapped in their own bindings, and all of them are handed to
 * the parent constructor. The view model is stored when set, while executeBindings just clears the
 * dirty flags under this object's lock.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class ActivityAddressBookBindingImpl extends ActivityAddressBookBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id is given slot 0, since that slot holds the root; the root is then passed on as the
   * constraintLayout field.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_layout, 1);
    sViewsWithIds.put(R.id.skeleton_layout, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
    sViewsWithIds.put(R.id.expanded_top_bar, 4);
    sViewsWithIds.put(R.id.tv_address_book_expanded, 5);
    sViewsWithIds.put(R.id.tv_address_count_expanded, 6);
    sViewsWithIds.put(R.id.btn_add_new_address, 7);
  }

  public ActivityAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , bindings[1] != null ? PartialAddressBookEmptyBinding.bind((android.view.View) bindings[1]) : null
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , bindings[2] != null ? PartialWishlistSkeletonBinding.bind((android.view.View) bindings[2]) : null
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      );
    // The root is the constraintLayout field here, so its tag is cleared through that field before
    // setRootTag links this binding to the root.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings reports true until executeBindings resets it.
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
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
