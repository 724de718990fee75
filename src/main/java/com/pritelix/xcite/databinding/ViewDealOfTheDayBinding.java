/*
 * Gives typed access to the fourteen views of the deal-of-the-day layout, including a custom
 * countdown timer view and a constraint guideline. `inflate` places the layout's views directly
 * inside the supplied parent and binds against that parent, so `getRoot` returns the parent.
 * `bind` checks the ids one after another in field order. It builds the binding only when all
 * fourteen are found; otherwise it throws with the resource name of the first id that was missing.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.countdown_timer.CountDownTimerView;

import java.util.Objects;

/**
 * A view binding class for the view_deal_of_the_day.xml
 */
public final class ViewDealOfTheDayBinding implements ViewBinding {
  /**
   * The view that was searched during `bind`; when created through `inflate` it is the caller's
   * parent rather than a view created from this layout.
   */
  private final View rootView;

  public final AppCompatButton btnCta;

  public final LinearLayout circleBlack;

  public final LinearLayout circlePurple;

  public final CountDownTimerView countdownTimerView;

  public final CardView cvContainer;

  /**
   * The guideline only positions other views in a `ConstraintLayout`, yet its lookup is still
   * required: removing it from the layout makes `bind` throw.
   */
  public final Guideline guidelineCenterVertical;

  public final ImageView ivArrow1;

  public final ImageView ivArrow2;

  public final ImageView ivArrow3;

  public final ImageView ivMainPic;

  public final TextView tvDealQuantity;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public final TextView tvTitle3;

  private ViewDealOfTheDayBinding(View rootView, AppCompatButton btnCta,
      LinearLayout circleBlack, LinearLayout circlePurple, CountDownTimerView countdownTimerView,
      CardView cvContainer, Guideline guidelineCenterVertical, ImageView ivArrow1,
      ImageView ivArrow2, ImageView ivArrow3, ImageView ivMainPic, TextView tvDealQuantity,
      TextView tvSubtitle, TextView tvTitle, TextView tvTitle3) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.circleBlack = circleBlack;
    this.circlePurple = circlePurple;
    this.countdownTimerView = countdownTimerView;
    this.cvContainer = cvContainer;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivMainPic = ivMainPic;
    this.tvDealQuantity = tvDealQuantity;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected up front, because the two-argument inflate attaches into the parent
   * and the parent is then reused as the root for `bind`.
   */
  public static ViewDealOfTheDayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_deal_of_the_day, parent);
    return bind(parent);
  }

  public static ViewDealOfTheDayBinding bind(View rootView) {
    // Tracks the id currently being looked up, so the code after the labeled block knows which
    // view was absent.
    int id;
    // Every lookup sets `id` first and breaks out of this block on null, skipping the constructor.
    // Order decides what is reported: if both `iv_arrow2` and `tv_title` are missing, only
    // `iv_arrow2` appears in the message, because the search stops there.
    missingId: {
      id = R.id.btn_cta;
      AppCompatButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.circle_black;
      LinearLayout circleBlack = ViewBindings.findChildViewById(rootView, id);
      if (circleBlack == null) {
        break missingId;
      }

      id = R.id.circle_purple;
      LinearLayout circlePurple = ViewBindings.findChildViewById(rootView, id);
      if (circlePurple == null) {
        break missingId;
      }

      id = R.id.countdown_timer_view;
      CountDownTimerView countdownTimerView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimerView == null) {
        break missingId;
      }

      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_main_pic;
      ImageView ivMainPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPic == null) {
        break missingId;
      }

      id = R.id.tv_deal_quantity;
      TextView tvDealQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDealQuantity == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded, so no field of the returned binding is
      // null.
      return new ViewDealOfTheDayBinding(rootView, btnCta, circleBlack, circlePurple,
          countdownTimerView, cvContainer, guidelineCenterVertical, ivArrow1, ivArrow2, ivArrow3,
          ivMainPic, tvDealQuantity, tvSubtitle, tvTitle, tvTitle3);
    }
    // Converts the failing numeric id into its resource name, in package:type/entry form, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
