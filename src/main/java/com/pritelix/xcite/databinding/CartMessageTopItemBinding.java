/*
 * Gives typed access to the cart_message_top_item layout, a LinearLayoutCompat holding a left and
 * a right TextView. Both inflate overloads end in bind, which uses the root as the container,
 * looks up the two texts and throws with the missing id's name if either is absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class CartMessageTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayoutCompat cnt;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private CartMessageTopItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cnt, @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.cnt = cnt;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CartMessageTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMessageTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is this item's root, not the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.cart_message_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMessageTopItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the "cnt" container.
    LinearLayoutCompat cnt = (LinearLayoutCompat) rootView;

    // Lookups run left then right, so when both views are missing only leftText is reported.
    int id;
    missingId: {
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

      // rootView is cast again here and refers to the same object as cnt, so getRoot and cnt
      // return the same view.
      return new CartMessageTopItemBinding((LinearLayoutCompat) rootView, cnt, leftText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
