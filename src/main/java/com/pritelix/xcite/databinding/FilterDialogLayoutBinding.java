/*
 * Binds the filter_dialog_layout view tree, whose RelativeLayout root holds a RecyclerView, a
 * ProgressBar, three TextViews and a nested RelativeLayout. inflate creates the tree from the
 * layout and passes it to bind, which finds all six children by id in a fixed order and builds the
 * holder only when every one is present. When a child is absent, bind stops at the first gap and
 * throws a NullPointerException naming that id, so a layout change that removes or renames any of
 * these ids fails on first bind rather than later in use.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class FilterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeDialogEmpty;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ProgressBar filterloading;

  @NonNull
  public final TextView resetFilter;

  @NonNull
  public final TextView showStats;

  @NonNull
  public final RelativeLayout topPanel;

  private FilterDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeDialogEmpty, @NonNull RecyclerView filterList,
      @NonNull ProgressBar filterloading, @NonNull TextView resetFilter,
      @NonNull TextView showStats, @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.closeDialogEmpty = closeDialogEmpty;
    this.filterList = filterList;
    this.filterloading = filterloading;
    this.resetFilter = resetFilter;
    this.showStats = showStats;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is done by addView below, so parent must be
    // non-null when attachToParent is true, and the returned binding's root is always the inflated
    // view.
    View root = inflater.inflate(R.layout.filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and each assigns id first, so the error always names the
    // earliest missing view; for example, if close_dialog_empty and filterList exist but
    // filterloading does not, the message names filterloading and the last three ids are never
    // checked.
    missingId: {
      id = R.id.close_dialog_empty;
      TextView closeDialogEmpty = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogEmpty == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filterloading;
      ProgressBar filterloading = ViewBindings.findChildViewById(rootView, id);
      if (filterloading == null) {
        break missingId;
      }

      id = R.id.reset_filter;
      TextView resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      id = R.id.show_stats;
      TextView showStats = ViewBindings.findChildViewById(rootView, id);
      if (showStats == null) {
        break missingId;
      }

      id = R.id.top_panel;
      // topPanel is a RelativeLayout child found by id, distinct from the RelativeLayout root.
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new FilterDialogLayoutBinding((RelativeLayout) rootView, closeDialogEmpty, filterList,
          filterloading, resetFilter, showStats, topPanel);
    }
    // getResourceName turns the failing numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
