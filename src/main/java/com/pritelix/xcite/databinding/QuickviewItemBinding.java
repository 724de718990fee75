/*
 * Binds a quick-view row: a left and a right text, a LinearLayoutCompat container and a divider
 * view, all under a ConstraintLayout root. inflate creates R.layout.quickview_item and delegates
 * to bind. bind finds cnt, leftText, rightText and showDivider in that order and builds the
 * binding only if none is missing.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

/**
 * Holds the container and the three TextViews of R.layout.quickview_item under a
 * ConstraintLayout root. showDivider is bound as a TextView, so the layout view with that id must
 * be one.
 */
public final class QuickviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named cnt to match the layout id; the view must be a LinearLayoutCompat, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat cnt;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView showDivider;

  private QuickviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat cnt,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull TextView showDivider) {
    this.rootView = rootView;
    this.cnt = cnt;
    this.leftText = leftText;
    this.rightText = rightText;
    this.showDivider = showDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that root is the row and not parent, then attaches by hand. This
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quickview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cnt;
      LinearLayoutCompat cnt = ViewBindings.findChildViewById(rootView, id);
      if (cnt == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // This is the last lookup, so a missing showDivider is reported only after the three views
      // before it were found; if cnt is also missing, cnt is the id named instead.
      id = R.id.showDivider;
      TextView showDivider = ViewBindings.findChildViewById(rootView, id);
      if (showDivider == null) {
        break missingId;
      }

      return new QuickviewItemBinding((ConstraintLayout) rootView, cnt, leftText, rightText,
          showDivider);
    }
    // For a layout without rightText, id is R.id.rightText here, and the message reads "Missing
    // required view with ID: " followed by package:id/rightText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
