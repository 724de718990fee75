/*
 * Binds one row of the store list by locating its address, icon, option and time views under a
 * LinearLayout root, which also serves as storeListItemContainer. Either inflate overload ends in
 * bind, which checks the required ids in order and throws a NullPointerException naming the first
 * one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class StoreListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeIcon;

  /**
   * Same instance as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout storeListItemContainer;

  @NonNull
  public final TextView storeOption;

  @NonNull
  public final TextView storeTime;

  private StoreListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView storeAddress,
      @NonNull ImageView storeIcon, @NonNull LinearLayout storeListItemContainer,
      @NonNull TextView storeOption, @NonNull TextView storeTime) {
    this.rootView = rootView;
    this.storeAddress = storeAddress;
    this.storeIcon = storeIcon;
    this.storeListItemContainer = storeListItemContainer;
    this.storeOption = storeOption;
    this.storeTime = storeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached, so its layout_ attributes are resolved
   * for the parent's type. A true attach flag with a null parent throws in addView.
   */
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Checked first, so a missing store_address is the id reported even if later ids are also
      // absent.
      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      // The container needs no lookup because the root is cast directly, so the row layout's root
      // has to be a LinearLayout.
      LinearLayout storeListItemContainer = (LinearLayout) rootView;

      id = R.id.store_option;
      TextView storeOption = ViewBindings.findChildViewById(rootView, id);
      if (storeOption == null) {
        break missingId;
      }

      id = R.id.store_time;
      TextView storeTime = ViewBindings.findChildViewById(rootView, id);
      if (storeTime == null) {
        break missingId;
      }

      return new StoreListItemBinding((LinearLayout) rootView, storeAddress, storeIcon,
          storeListItemContainer, storeOption, storeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
