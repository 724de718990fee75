/*
 * Binds a delivery message row: a ConstraintLayout root with a LinearLayoutCompat container, left
 * and right texts, and a TextView held as showDivider. inflate builds the tree, and bind resolves
 * the four children in order. It throws with the resource name of the first one missing.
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

public final class DeliveryMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cnt;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView showDivider;

  private DeliveryMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cnt, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull TextView showDivider) {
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
  public static DeliveryMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, so root stays the row's own view. addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMessageItemBinding bind(@NonNull View rootView) {
    // id mirrors the lookup in progress. For example, if rightText is missing, cnt and leftText
    // are found first and the message names rightText.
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

      id = R.id.showDivider;
      TextView showDivider = ViewBindings.findChildViewById(rootView, id);
      if (showDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new DeliveryMessageItemBinding((ConstraintLayout) rootView, cnt, leftText, rightText,
          showDivider);
    }
    // getResourceName on the root's resources converts the integer ID into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
