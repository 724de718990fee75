/*
 * Concrete binding for activity_account_menu. It finds the root and the four id-tagged views in
 * one mapping pass and hands them to the parent constructor. It keeps a dirty-flag word that is
 * read and written only under this object's monitor. Setting the view model only stores it, and
 * executeBindings writes nothing to the views; it simply clears the flags.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class ActivityAccountMenuBindingImpl extends ActivityAccountMenuBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the four
   * ids take slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.menu_linear_layout, 2);
    sViewsWithIds.put(R.id.expanded_top_bar, 3);
    sViewsWithIds.put(R.id.tv_title_expanded, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAccountMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 5 is the root plus four mapped views; for example R.id.scrollView maps to slot 1,
    // so bindings[1] becomes the scrollView field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAccountMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so that executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to 0.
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
      setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuViewModel ViewModel) {
        // Only stores the reference; mDirtyFlags is left unchanged, so no rebind is requested.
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
