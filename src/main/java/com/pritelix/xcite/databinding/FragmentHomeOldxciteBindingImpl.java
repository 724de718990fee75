/*
 * Implements the home-screen binding by resolving all twenty views in one pass and tracking
 * rebinds in a dirty-flag word. mapBindings fills a twenty-slot array, putting each view listed in
 * sViewsWithIds at its mapped index. The private constructor then hands the slots to the
 * superclass in field order, wraps the two placeholder slots in nested bindings, tags the root and
 * requests a first bind. The view model is stored but feeds no view, so executeBindings only
 * clears the flags.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class FragmentHomeOldxciteBindingImpl extends FragmentHomeOldxciteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slots 0 and 1, the root and
    // skeleton, have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.skeleton_view8, 2);
    sViewsWithIds.put(R.id.skeleton_view9, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.iv_logo_collapsed, 5);
    sViewsWithIds.put(R.id.btn_collapsed_search, 6);
    sViewsWithIds.put(R.id.recyclerview, 7);
    sViewsWithIds.put(R.id.expanded_top_bar, 8);
    sViewsWithIds.put(R.id.purple_logo, 9);
    sViewsWithIds.put(R.id.btn_search_expanded, 10);
    sViewsWithIds.put(R.id.guidline_90_perc, 11);
    sViewsWithIds.put(R.id.guidline_90_perc_skeleton, 12);
    sViewsWithIds.put(R.id.skeleton_view3, 13);
    sViewsWithIds.put(R.id.skeleton_view2, 14);
    sViewsWithIds.put(R.id.skeleton_view1, 15);
    sViewsWithIds.put(R.id.skeleton_view4, 16);
    sViewsWithIds.put(R.id.skeleton_view5, 17);
    sViewsWithIds.put(R.id.skeleton_view6, 18);
    sViewsWithIds.put(R.id.skeleton_view7, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentHomeOldxciteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the slot count, one more than the highest index in sViewsWithIds, which is 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentHomeOldxciteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to parameters through the table above; for example, R.id.btn_collapsed_search is
    // put at 6, so bindings[6] becomes btnCollapsedSearch. If slot 2 or 3 is empty, null is passed
    // instead of a nested binding.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[6]
        , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , bindings[2] != null ? ViewHomeItemPlaceholderBinding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? ViewHomeItemPlaceholderBinding.bind((android.view.View) bindings[3]) : null
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the two views outside sViewsWithIds, slots 0 and 1, have their tags reset to null.
    this.mboundView0.setTag(null);
    this.skeleton.setTag(null);
    // Links the root view to this binding, so a later lookup of the binding from that view finds
    // this instance.
    setRootTag(root);
    // Runs after the field initializer has set every bit; it replaces them with 0x2 and schedules
    // the first executeBindings.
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
      // Any set bit counts as pending, so this is true from construction until executeBindings has
      // run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the generated binding id of the viewModel variable
    if (7 == variableId) {
      // Any other id falls through to the else branch and reports false, leaving the binding
      // unchanged.
      setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested, so changing the
    // model leaves the views as they are.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable local fields are registered; the constructor passed a
    // count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step; no view is updated from the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
