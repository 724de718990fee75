/*
 * Builds the order tracking binding by mapping the layout's views once into an array and passing
 * them, in slot order, to the superclass. Afterwards it keeps only a dirty-flag word, guarded by a
 * lock on this. setViewModel and invalidateAll set bits in it and request a rebind, and
 * executeBindings takes and clears those bits. No observable fields are registered, so field
 * changes never mark it dirty.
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
 * Binds activity_order_tracking: the root carries the tag layout/activity_order_tracking_0, the views are found by id.
 */
public class ActivityOrderTrackingBindingImpl extends ActivityOrderTrackingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the array slot for that id. Slot 0 is left for the root, which is why the
    // numbering starts at 1.
    sViewsWithIds.put(R.id.btn_back_expanded, 1);
    sViewsWithIds.put(R.id.delivery_steps_linear_layout, 2);
    sViewsWithIds.put(R.id.items_linear_layout, 3);
    sViewsWithIds.put(R.id.iv_delivery_status, 4);
    sViewsWithIds.put(R.id.tracking_linear_layout, 5);
    sViewsWithIds.put(R.id.tv_delivery_date_time, 6);
    sViewsWithIds.put(R.id.tv_delivery_status, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


  public ActivityOrderTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root in slot 0 plus the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityOrderTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 matches onFieldChange returning false. Each slot is cast to the type the
    // superclass field expects, so a mismatched view throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, then records this binding on the root through
    // setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass; until it runs, hasPendingBindings reports true.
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
    // Only the viewModel id is handled; any other id returns false without changing state.
    if (BR.viewModel == variableId) {
      setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel ViewModel) {
    // Stores the model without a lock, then ORs bit 0x1 into the flags under the lock. If the 0x2
    // left by construction is still pending, the flags become 0x3.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding registered no observable fields to listen to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * The initializer's all-ones value is replaced by 0x2 as soon as the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
