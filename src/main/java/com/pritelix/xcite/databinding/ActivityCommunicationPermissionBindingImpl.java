/*
 * Binds activity_communication_permission and its included checkbox layout as one unit.
 * mapBindings fills a 3-slot array: the root in slot 0, the included layout's binding in slot 1
 * and the back button in slot 2. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the included binding. Each binding pass hands the included binding the current view
 * model and runs its bindings at once, so parent and child update in the same pass.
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
 * Binds activity_communication_permission: the root carries the tag layout/activity_communication_permission_0, the views are found by id and the included layout by its tag.
 */
public class ActivityCommunicationPermissionBindingImpl extends ActivityCommunicationPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 3 is the size of the bindings array. setIncludes says the root (slot 0) holds one
    // include, tagged with the included layout's name, whose binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"partial_layout_communication_permission_checkboxes_layout"},
        new int[] {1},
        new int[] {R.layout.partial_layout_communication_permission_checkboxes_layout});
    sViewsWithIds = new SparseIntArray();
    // The back button takes slot 2, after the include's slot.
    sViewsWithIds.put(R.id.btn_back, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


  public ActivityCommunicationPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCommunicationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (PartialLayoutCommunicationPermissionCheckboxesLayoutBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the included one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.partialLayoutCheckBoxes);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the first pass rebind both layouts.
    partialLayoutCheckBoxes.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included layout is reported as pending here too.
    if (partialLayoutCheckBoxes.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so any LiveData it observes follows the same
    // lifecycle.
    partialLayoutCheckBoxes.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel viewModel = mViewModel;
    // 0x3 covers a new view model (0x1) and a full rebind (0x2). For example, right after
    // construction the flags are 0x2, so the child is given the view model, which is still null if
    // none has been set.
    if ((dirtyFlags & 0x3L) != 0) {
      partialLayoutCheckBoxes.setViewModel(viewModel);
    }
    // Runs the child's pending bindings now rather than on its own schedule, so both layouts show
    // the same view model after this pass.
    executeBindingsOn(partialLayoutCheckBoxes);
  }

  /**
   * Every bit is set at the start, and the constructor's call to invalidateAll narrows this to
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
