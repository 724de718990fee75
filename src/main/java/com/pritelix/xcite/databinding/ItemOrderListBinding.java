/*
 * Holds the card root and eleven views found beneath it in the order-list item layout, so callers
 * can fill a row without repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks each child up once, in a fixed order, and hands them all to the
 * private constructor. Every field is final and set only there, so a binding always reflects one
 * inflated tree.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as cardView, because bind passes the root in for
   * both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not searched for: this is the root itself, cast to CardView. A root of another type therefore
   * fails in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivArrowIcon;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final LocalizedTextView tvOrderNoTitle;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private ItemOrderListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivArrowIcon, @NonNull AppCompatImageView ivOrderStatus,
      @NonNull AppCompatImageView ivPaymentMethod, @NonNull AppCompatImageView ivProductImg,
      @NonNull View separator, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvOrderNo, @NonNull LocalizedTextView tvOrderNoTitle,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArrowIcon = ivArrowIcon;
    this.ivOrderStatus = ivOrderStatus;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivProductImg = ivProductImg;
    this.separator = separator;
    this.tvDateTime = tvDateTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductName = tvProductName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is never added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so the branch below is the only attach step. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root must itself be a CardView; this cast runs before any child lookup and throws
      // ClassCastException otherwise.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order, so when several views are absent the error names the first one.
      // For example, without both iv_order_status and tv_total_price it reports iv_order_status.
      id = R.id.iv_arrow_icon;
      AppCompatImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      AppCompatImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      AppCompatImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      AppCompatImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      LocalizedTextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so none of the constructor arguments is
      // null.
      return new ItemOrderListBinding((CardView) rootView, cardView, ivArrowIcon, ivOrderStatus,
          ivPaymentMethod, ivProductImg, separator, tvDateTime, tvOrderNo, tvOrderNoTitle,
          tvOrderStatus, tvProductName, tvTotalPrice);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
