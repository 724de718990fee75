/*
 * Concrete binding for activity_add_credit_card. It finds the root and ten id-tagged views in one
 * mapping pass and passes them up to the parent's fields. No variables are declared, so
 * setVariable stores nothing and executeBindings only resets the dirty flags. The object therefore
 * serves purely as a holder of views.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class ActivityAddCreditCardBindingImpl extends ActivityAddCreditCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 10 follow layout order, with slot 0 for the root. The constructor then reorders
   * them for the parent; for example slot 10 (btn_add_card) becomes its first view argument,
   * btnAddCard.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expanded_top_bar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.et_card_number, 4);
    sViewsWithIds.put(R.id.et_expiry, 5);
    sViewsWithIds.put(R.id.et_cvv, 6);
    sViewsWithIds.put(R.id.checkbox, 7);
    sViewsWithIds.put(R.id.tv_more_card_security, 8);
    sViewsWithIds.put(R.id.frame_layout, 9);
    sViewsWithIds.put(R.id.btn_add_card, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAddCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 covers the root plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAddCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[10]
      , (android.widget.ImageButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView) bindings[4]
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView) bindings[6]
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[9]
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[8]
      , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, after which setRootTag links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings reports true until executeBindings sets the flags back to
        // 0.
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
    // Nothing is stored for any id; the result is true whatever variableId is.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all this does; none of the views is written to.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
