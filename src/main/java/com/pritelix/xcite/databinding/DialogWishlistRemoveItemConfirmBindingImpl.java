/*
 * Concrete binding for the wishlist dialog layout: it maps the layout's views into an array by id,
 * hands those views to the parent's fields, and keeps a dirty-flag word that records whether a
 * rebind is pending. No variables or observable fields are bound, so executeBindings only clears
 * that word and a rebind changes no view.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class DialogWishlistRemoveItemConfirmBindingImpl extends DialogWishlistRemoveItemConfirmBinding {

  /**
   * The layout has no included sub-layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
    // example R.id.btn_cancel goes to bindings[5], which the constructor passes on as btnCancel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.iv_product_image, 3);
    sViewsWithIds.put(R.id.tv_product_name, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_remove, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogWishlistRemoveItemConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover the root plus the six ids above; the count must stay one more than the
    // highest slot index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogWishlistRemoveItemConfirmBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means nothing observable is registered, matching onFieldChange returning
    // false.
    super(bindingComponent, root, 0
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[5]
      , (android.widget.ImageButton) bindings[1]
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag used while mapping, then setRootTag records this binding on the root so later
    // lookups from the view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag set; hasPendingBindings treats any nonzero value as pending.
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
    // No variable is stored; every id is reported as set.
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
      // Only resets the flags under the lock, which makes hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
