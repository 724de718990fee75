/*
 * Holds direct references to the views of the sort_by_filter_layout resource: a collapsible sort
 * section with a heading, an expand icon, a spinner and a radio group of sort options. The binding
 * comes from one of the inflate overloads, which inflate the layout and call bind, or from bind
 * applied to an already inflated hierarchy. bind checks that every required child exists before
 * building the object, so each public field is non-null once construction returns. The root
 * LinearLayoutCompat is reachable both through getRoot and as containerSortByRecommended.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class SortByFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerSortByRecommended;

  @NonNull
  public final RadioButton sortBest;

  @NonNull
  public final ConstraintLayout sortByRecommendedContentCollapsable;

  @NonNull
  public final AppCompatImageView sortByRecommendedExpandView;

  @NonNull
  public final TextView sortByRecommendedHeading;

  @NonNull
  public final Spinner sortBySelector;

  @NonNull
  public final RadioGroup sortGrp2;

  @NonNull
  public final RadioButton sortHighest;

  @NonNull
  public final RadioButton sortLowest;

  @NonNull
  public final RadioButton sortNew;

  @NonNull
  public final RadioButton sortRecom;

  /**
   * Declared only as View, so code that needs a narrower API must cast it.
   */
  @NonNull
  public final View tt1;

  private SortByFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerSortByRecommended, @NonNull RadioButton sortBest,
      @NonNull ConstraintLayout sortByRecommendedContentCollapsable,
      @NonNull AppCompatImageView sortByRecommendedExpandView,
      @NonNull TextView sortByRecommendedHeading, @NonNull Spinner sortBySelector,
      @NonNull RadioGroup sortGrp2, @NonNull RadioButton sortHighest,
      @NonNull RadioButton sortLowest, @NonNull RadioButton sortNew, @NonNull RadioButton sortRecom,
      @NonNull View tt1) {
    this.rootView = rootView;
    this.containerSortByRecommended = containerSortByRecommended;
    this.sortBest = sortBest;
    this.sortByRecommendedContentCollapsable = sortByRecommendedContentCollapsable;
    this.sortByRecommendedExpandView = sortByRecommendedExpandView;
    this.sortByRecommendedHeading = sortByRecommendedHeading;
    this.sortBySelector = sortBySelector;
    this.sortGrp2 = sortGrp2;
    this.sortHighest = sortHighest;
    this.sortLowest = sortLowest;
    this.sortNew = sortNew;
    this.sortRecom = sortRecom;
    this.tt1 = tt1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are set and the view is not attached anywhere.
   */
  @NonNull
  public static SortByFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can create layout params, and the inflater's
   * attach flag is always false. Attaching is done through addView, which needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static SortByFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_by_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order and leaves the labeled block at the first one that
   * finds no view. Because id is assigned before each lookup, the ID left in it after a break is
   * always the missing one. The root must be a LinearLayoutCompat.
   */
  @NonNull
  public static SortByFilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup. Because this cast comes first, a
      // root of the wrong type throws ClassCastException before any child is searched.
      LinearLayoutCompat containerSortByRecommended = (LinearLayoutCompat) rootView;

      id = R.id.sort_best;
      RadioButton sortBest = ViewBindings.findChildViewById(rootView, id);
      if (sortBest == null) {
        break missingId;
      }

      id = R.id.sort_by_recommended_content_collapsable;
      ConstraintLayout sortByRecommendedContentCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (sortByRecommendedContentCollapsable == null) {
        break missingId;
      }

      id = R.id.sort_by_recommended_expandView;
      AppCompatImageView sortByRecommendedExpandView = ViewBindings.findChildViewById(rootView, id);
      if (sortByRecommendedExpandView == null) {
        break missingId;
      }

      id = R.id.sort_by_recommended_Heading;
      TextView sortByRecommendedHeading = ViewBindings.findChildViewById(rootView, id);
      if (sortByRecommendedHeading == null) {
        break missingId;
      }

      id = R.id.sortBySelector;
      Spinner sortBySelector = ViewBindings.findChildViewById(rootView, id);
      if (sortBySelector == null) {
        break missingId;
      }

      // The radio group is looked up on its own, apart from the individual sort buttons, so all
      // six lookups must succeed even though the buttons may sit inside it.
      id = R.id.sortGrp2;
      RadioGroup sortGrp2 = ViewBindings.findChildViewById(rootView, id);
      if (sortGrp2 == null) {
        break missingId;
      }

      id = R.id.sort_highest;
      RadioButton sortHighest = ViewBindings.findChildViewById(rootView, id);
      if (sortHighest == null) {
        break missingId;
      }

      id = R.id.sort_lowest;
      RadioButton sortLowest = ViewBindings.findChildViewById(rootView, id);
      if (sortLowest == null) {
        break missingId;
      }

      id = R.id.sort_new;
      RadioButton sortNew = ViewBindings.findChildViewById(rootView, id);
      if (sortNew == null) {
        break missingId;
      }

      id = R.id.sort_recom;
      RadioButton sortRecom = ViewBindings.findChildViewById(rootView, id);
      if (sortRecom == null) {
        break missingId;
      }

      // The lookup is typed as View, so any kind of view carrying this ID satisfies it.
      id = R.id.tt1;
      View tt1 = ViewBindings.findChildViewById(rootView, id);
      if (tt1 == null) {
        break missingId;
      }

      return new SortByFilterLayoutBinding((LinearLayoutCompat) rootView,
          containerSortByRecommended, sortBest, sortByRecommendedContentCollapsable,
          sortByRecommendedExpandView, sortByRecommendedHeading, sortBySelector, sortGrp2,
          sortHighest, sortLowest, sortNew, sortRecom, tt1);
    }
    // For example, if every lookup up to sort_lowest succeeds and sort_new is absent, id holds
    // R.id.sort_new, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
