/*
 * Binds the views of the fragment_basic_plan layout to typed fields, so callers reach each child
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * twenty-one child ids under the root and builds the object through the private constructor only
 * if every one is found. A single missing id stops the lookup and throws with that id's resource
 * name, so a returned binding always has every field set.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pritelix.xcite.R;

public final class FragmentBasicPlanBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a CardView. bind casts whatever root it is given to
   * this type, so a root of any other class fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field is final and set once by the constructor, so anyone holding the
   * binding sees the same view objects for its whole lifetime.
   */
  @NonNull
  public final WebView cmsData;

  @NonNull
  public final MaterialTextView disclaimer;

  @NonNull
  public final LinearLayout layoutSelectedVendor;

  @NonNull
  public final LinearLayout layoutVenderName;

  @NonNull
  public final LinearLayout parentAll;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final LinearLayout recyclerLayoutVendor;

  @NonNull
  public final RecyclerView recyclerViewAmount;

  @NonNull
  public final RecyclerView recyclerViewFeatures;

  @NonNull
  public final RecyclerView recyclerViewVendorAAA;

  @NonNull
  public final RecyclerView recyclerViewVendorAI;

  @NonNull
  public final TextView selectedPriceAaa;

  @NonNull
  public final TextView selectedPriceAi;

  @NonNull
  public final LinearLayout selectedVendorAAA;

  @NonNull
  public final LinearLayout selectedVendorAI;

  @NonNull
  public final TextView selectedYearAaa;

  @NonNull
  public final TextView selectedYearAi;

  @NonNull
  public final MaterialButton showAllPeriods;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView venderAaaName;

  @NonNull
  public final TextView venderAiName;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument unchanged, in
   * the same order as the field declarations.
   */
  private FragmentBasicPlanBinding(@NonNull CardView rootView, @NonNull WebView cmsData,
      @NonNull MaterialTextView disclaimer, @NonNull LinearLayout layoutSelectedVendor,
      @NonNull LinearLayout layoutVenderName, @NonNull LinearLayout parentAll,
      @NonNull ImageView planIcon, @NonNull LinearLayout recyclerLayoutVendor,
      @NonNull RecyclerView recyclerViewAmount, @NonNull RecyclerView recyclerViewFeatures,
      @NonNull RecyclerView recyclerViewVendorAAA, @NonNull RecyclerView recyclerViewVendorAI,
      @NonNull TextView selectedPriceAaa, @NonNull TextView selectedPriceAi,
      @NonNull LinearLayout selectedVendorAAA, @NonNull LinearLayout selectedVendorAI,
      @NonNull TextView selectedYearAaa, @NonNull TextView selectedYearAi,
      @NonNull MaterialButton showAllPeriods, @NonNull TextView tvFeature,
      @NonNull TextView venderAaaName, @NonNull TextView venderAiName) {
    this.rootView = rootView;
    this.cmsData = cmsData;
    this.disclaimer = disclaimer;
    this.layoutSelectedVendor = layoutSelectedVendor;
    this.layoutVenderName = layoutVenderName;
    this.parentAll = parentAll;
    this.planIcon = planIcon;
    this.recyclerLayoutVendor = recyclerLayoutVendor;
    this.recyclerViewAmount = recyclerViewAmount;
    this.recyclerViewFeatures = recyclerViewFeatures;
    this.recyclerViewVendorAAA = recyclerViewVendorAAA;
    this.recyclerViewVendorAI = recyclerViewVendorAI;
    this.selectedPriceAaa = selectedPriceAaa;
    this.selectedPriceAi = selectedPriceAi;
    this.selectedVendorAAA = selectedVendorAAA;
    this.selectedVendorAI = selectedVendorAI;
    this.selectedYearAaa = selectedYearAaa;
    this.selectedYearAi = selectedYearAi;
    this.showAllPeriods = showAllPeriods;
    this.tvFeature = tvFeature;
    this.venderAaaName = venderAaaName;
    this.venderAiName = venderAiName;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps the root detached so this method decides attachment itself.
    View root = inflater.inflate(R.layout.fragment_basic_plan, parent, false);
    // With attachToParent true the parent must be non-null, because the root is added to it
    // directly here; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBasicPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // Lookups run in field order, and the first null ends them all. For example, if both
    // disclaimer and planIcon were absent, id would stay at R.id.disclaimer and only that name
    // would be reported.
    missingId: {
      id = R.id.cmsData;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // the id. The result is cast to the declared type on assignment, so a view of another class
      // with this id fails with ClassCastException.
      WebView cmsData = ViewBindings.findChildViewById(rootView, id);
      if (cmsData == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      MaterialTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.layout_selected_vendor;
      LinearLayout layoutSelectedVendor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedVendor == null) {
        break missingId;
      }

      id = R.id.layout_vender_name;
      LinearLayout layoutVenderName = ViewBindings.findChildViewById(rootView, id);
      if (layoutVenderName == null) {
        break missingId;
      }

      id = R.id.parent_all;
      LinearLayout parentAll = ViewBindings.findChildViewById(rootView, id);
      if (parentAll == null) {
        break missingId;
      }

      id = R.id.plan_icon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.recycler_layout_vendor;
      LinearLayout recyclerLayoutVendor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayoutVendor == null) {
        break missingId;
      }

      id = R.id.recycler_view_amount;
      RecyclerView recyclerViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAmount == null) {
        break missingId;
      }

      id = R.id.recycler_view_features;
      RecyclerView recyclerViewFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeatures == null) {
        break missingId;
      }

      id = R.id.recycler_view_vendor_AAA;
      RecyclerView recyclerViewVendorAAA = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVendorAAA == null) {
        break missingId;
      }

      id = R.id.recycler_view_vendor_AI;
      RecyclerView recyclerViewVendorAI = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVendorAI == null) {
        break missingId;
      }

      id = R.id.selected_price_aaa;
      TextView selectedPriceAaa = ViewBindings.findChildViewById(rootView, id);
      if (selectedPriceAaa == null) {
        break missingId;
      }

      id = R.id.selected_price_ai;
      TextView selectedPriceAi = ViewBindings.findChildViewById(rootView, id);
      if (selectedPriceAi == null) {
        break missingId;
      }

      id = R.id.selected_vendor_AAA;
      LinearLayout selectedVendorAAA = ViewBindings.findChildViewById(rootView, id);
      if (selectedVendorAAA == null) {
        break missingId;
      }

      id = R.id.selected_vendor_AI;
      LinearLayout selectedVendorAI = ViewBindings.findChildViewById(rootView, id);
      if (selectedVendorAI == null) {
        break missingId;
      }

      id = R.id.selected_year_aaa;
      TextView selectedYearAaa = ViewBindings.findChildViewById(rootView, id);
      if (selectedYearAaa == null) {
        break missingId;
      }

      id = R.id.selected_year_ai;
      TextView selectedYearAi = ViewBindings.findChildViewById(rootView, id);
      if (selectedYearAi == null) {
        break missingId;
      }

      id = R.id.show_all_periods;
      MaterialButton showAllPeriods = ViewBindings.findChildViewById(rootView, id);
      if (showAllPeriods == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.vender_aaa_name;
      TextView venderAaaName = ViewBindings.findChildViewById(rootView, id);
      if (venderAaaName == null) {
        break missingId;
      }

      id = R.id.vender_ai_name;
      TextView venderAiName = ViewBindings.findChildViewById(rootView, id);
      if (venderAiName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the CardView cast of the root is the
      // one check not done above.
      return new FragmentBasicPlanBinding((CardView) rootView, cmsData, disclaimer,
          layoutSelectedVendor, layoutVenderName, parentAll, planIcon, recyclerLayoutVendor,
          recyclerViewAmount, recyclerViewFeatures, recyclerViewVendorAAA, recyclerViewVendorAI,
          selectedPriceAaa, selectedPriceAi, selectedVendorAAA, selectedVendorAI, selectedYearAaa,
          selectedYearAi, showAllPeriods, tvFeature, venderAaaName, venderAiName);
    }
    // getResourceName gives the id in its package:type/name form, so the message names the absent
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; a missing show_all_periods view, for instance, produces
    // the prefix followed by that entry's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
