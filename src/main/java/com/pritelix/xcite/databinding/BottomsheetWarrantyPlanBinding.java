/*
 * Binds the bottomsheet_warranty_plan layout, rooted at a LinearLayout, to a close icon, two
 * titled RecyclerViews, a TabLayout and a ViewPager2. Inflation goes through inflate into bind,
 * which requires seven child ids and checks them in sequence. A complete set yields an immutable
 * binding. The first absent id raises a NullPointerException that names it.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pritelix.xcite.R;

public final class BottomsheetWarrantyPlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no named field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView editorialTitle1;

  @NonNull
  public final TextView editorialTitle2;

  @NonNull
  public final RecyclerView recyclerViewEditorial1;

  @NonNull
  public final RecyclerView recyclerViewEditorial2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only by bind, after every view has been located.
   */
  private BottomsheetWarrantyPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView editorialTitle1,
      @NonNull TextView editorialTitle2, @NonNull RecyclerView recyclerViewEditorial1,
      @NonNull RecyclerView recyclerViewEditorial2, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.editorialTitle1 = editorialTitle1;
    this.editorialTitle2 = editorialTitle2;
    this.recyclerViewEditorial1 = recyclerViewEditorial1;
    this.recyclerViewEditorial2 = recyclerViewEditorial2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetWarrantyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetWarrantyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root its layout params; the manual addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_warranty_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetWarrantyPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id left at that lookup. For example, if
    // tab_layout is missing, five lookups pass first and the message names tab_layout; viewPager
    // is then never checked.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.editorial_title1;
      TextView editorialTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (editorialTitle1 == null) {
        break missingId;
      }

      id = R.id.editorial_title2;
      TextView editorialTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (editorialTitle2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_editorial1;
      RecyclerView recyclerViewEditorial1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEditorial1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_editorial2;
      RecyclerView recyclerViewEditorial2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEditorial2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The result is cast to TabLayout, so another view type at this id throws
      // ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so it fails only after all seven children were found.
      return new BottomsheetWarrantyPlanBinding((LinearLayout) rootView, closeDialog,
          editorialTitle1, editorialTitle2, recyclerViewEditorial1, recyclerViewEditorial2,
          tabLayout, viewPager);
    }
    // Only a break gets here. id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
