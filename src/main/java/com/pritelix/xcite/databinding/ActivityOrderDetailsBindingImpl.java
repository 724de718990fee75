/*
 * Builds the order details binding from a single mapBindings pass over the root, which fills an
 * eight-slot array. Slot 0 is the tagged root, and slots 1 to 7 follow the ids registered in
 * sViewsWithIds. The private constructor casts each slot to its view type and hands them to the
 * superclass, then tags the root and schedules a first bind. Pending work is tracked in
 * mDirtyFlags under a lock on this: setViewModel and invalidateAll set bits, and executeBindings
 * takes and clears them.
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
 * Binds activity_order_details: the root carries the tag layout/activity_order_details_0, the views are found by id.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a layout id to its array slot. Slots run up to 7, and the array passed to
    // mapBindings has 8 places, so slot 7 fits after the root in slot 0.
    sViewsWithIds.put(R.id.expanded_top_bar, 1);
    sViewsWithIds.put(R.id.order_delivery_details, 2);
    sViewsWithIds.put(R.id.order_items, 3);
    sViewsWithIds.put(R.id.prices_info, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.scrollview_linear_layout, 6);
    sViewsWithIds.put(R.id.tv_order_no_expanded, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


  public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Runs the view mapping first, since the private constructor needs the filled array to pass
    // views to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot order of sViewsWithIds. A view of another type at any slot fails
    // here with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details.OrderDeliveryDetailsView) bindings[2]
        , (com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details.OrderItemsSliderView) bindings[3]
        , (com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details.OrderPricesInfoView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until executeBindings clears the flags. For example, after
    // setViewModel the flags read 0x3 and this returns true.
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
    // Only the viewModel variable id is handled; other ids return false, and a value of the wrong
    // type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1 under the lock while the model field itself is written before it. With the
      // 0x2 from construction still pending, the flags become 0x3.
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
    // Reads and zeroes the flags in one synchronized step, so a bit set by another thread either
    // lands in this snapshot or stays pending for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
