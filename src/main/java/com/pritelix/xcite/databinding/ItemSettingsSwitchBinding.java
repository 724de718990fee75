/*
 * Binds a settings row with a switch and a title inside a CardView root. inflate builds and
 * optionally attaches the tree. bind then looks up switch_view and tv_title in that order and
 * constructs the binding only when both exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ItemSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as SwitchCompat, so the view under switch_view must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSettingsSwitchBinding(@NonNull CardView rootView, @NonNull SwitchCompat switchView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the attach branch below calls addView on parent, so it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked before tv_title, so switch_view is the one named if both are absent.
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSettingsSwitchBinding((CardView) rootView, switchView, tvTitle);
    }
    // Resolved only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
