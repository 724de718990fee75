/*
 * Connects the activity_address_details layout to its binding. A static table maps twelve view ids
 * to slots of a 13-entry array, and the public constructor walks the view tree to fill that array
 * and hands the views to the base class. A view model can be set through setViewModel or
 * setVariable; either way a dirty bit is set and a rebind is scheduled. The rebind itself only
 * clears the dirty bits, because no view here takes a value from the view model.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.BR;
import com.pritelix.xcite.R;

/**
 * Binds activity_address_details: the root carries the tag layout/activity_address_details_0, the views are found by id.
 */
public class ActivityAddressDetailsBindingImpl extends ActivityAddressDetailsBinding {

  /**
   * This layout includes no other layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The key is the view id and the value is its slot in the bindings array. Slot 0 is kept for
    // the root, so the ids take slots 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back_expanded, 1);
    sViewsWithIds.put(R.id.btn_delete_address_expanded, 2);
    sViewsWithIds.put(R.id.btn_resize, 3);
    sViewsWithIds.put(R.id.btn_save_address, 4);
    sViewsWithIds.put(R.id.expanded_top_bar, 5);
    sViewsWithIds.put(R.id.form_field_linear_layout, 6);
    sViewsWithIds.put(R.id.guideline75_percent, 7);
    sViewsWithIds.put(R.id.header, 8);
    sViewsWithIds.put(R.id.map_layout, 9);
    sViewsWithIds.put(R.id.scrollView, 10);
    sViewsWithIds.put(R.id.skeleton_layout, 11);
    sViewsWithIds.put(R.id.tv_title_expanded, 12);
  }

  public ActivityAddressDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills one Object per slot. The 13 must stay one more than the largest slot in
    // sViewsWithIds, or a view would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityAddressDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order. bindings[0] is the root
    // ConstraintLayout, passed in among the other views. The 0 is the number of observed fields,
    // which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LockableScrollView) bindings[10]
        , (android.view.View) bindings[11]
        , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[12]
        );
    // Clears the layout tag that mapBindings used to find the root. setRootTag then stores this
    // binding on the root, and invalidateAll schedules the first binding pass.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind and bit 0x1 for a new view model. This value replaces the
      // all-ones start value.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, so a caller can tell that this layout does not declare
    // it.
    if (BR.viewModel == variableId) {
      setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock leaves any flag set by another thread after
      // this point for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
