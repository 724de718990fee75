/*
 * Concrete binding for fragment_account_delete: it maps the layout's views into an array by id,
 * passes them to the parent's fields, and keeps a dirty-flag word that reports whether a rebind is
 * pending. The layout binds no variables or observable fields, so executeBindings only clears that
 * word and no view is changed by a rebind.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class FragmentAccountDeleteBindingImpl extends FragmentAccountDeleteBinding {

  /**
   * There are no included sub-layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and each id gets the slot the constructor reads; for example,
    // R.id.btn_delete maps to bindings[5], which becomes btnDelete.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
    sViewsWithIds.put(R.id.btn_delete, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentAccountDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids above, so the count must stay one more than the
    // highest slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAccountDeleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is registered, matching onFieldChange returning
    // false.
    super(bindingComponent, root, 0
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[5]
      , (com.google.android.material.card.MaterialCardView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag used during mapping before setRootTag records this binding on the root for
    // later lookups from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; any nonzero value counts as pending in hasPendingBindings.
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
    // Nothing is stored; every variable id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags under the lock, leaving hasPendingBindings false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
